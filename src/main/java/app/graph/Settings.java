package app.graph;

/**
 * One named edge configuration: a part of each type, or null where the configuration has none.
 */
final class Settings {
   final String name;
   pk nodeFactory;
   dJ edgeFactory;
   pm labelFactory;
   CE portFactory;
   om edgeLabelFactory;
   PathCalculator pathCalculator;
   oG arrowFactory;
   pN decoratorFactory;
   cR routeFactory;
   B7 edgeDrawer;
   IP bendHandler;
   ShapeRenderer shapeRenderer;
   db textFactory;
   cC connectorFactory;
   cL linkFactory;
   EQ edgeCalculator;

   Settings(String name) {
      this.name = name;
   }
}
