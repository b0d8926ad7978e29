package app.graph;

/**
 * One named edge configuration: a part of each type, or null where the configuration has none.
 */
final class Settings {
   final String name;
   NodeFactory nodeFactory;
   EdgeFactory edgeFactory;
   LabelFactory labelFactory;
   PortFactory portFactory;
   EdgeLabelFactory edgeLabelFactory;
   PathCalculator pathCalculator;
   ArrowFactory arrowFactory;
   DecoratorFactory decoratorFactory;
   RouteFactory routeFactory;
   EdgeDrawer edgeDrawer;
   BendHandler bendHandler;
   ShapeRenderer shapeRenderer;
   TextFactory textFactory;
   ConnectorFactory connectorFactory;
   LinkFactory linkFactory;
   EdgeCalculator edgeCalculator;

   Settings(String name) {
      this.name = name;
   }
}
