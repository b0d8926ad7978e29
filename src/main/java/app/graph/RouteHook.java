package app.graph;

import app.reflect.DataProvider;

/**
 * Tells the router of a RoutedLayout which edges are its own to route: getBool is true for every
 * edge that the route map does not mark ROUTED, since those are routed afterwards.
 */
class RouteHook implements DataProvider {
   final RoutedLayout layout;
   private final DataProvider routeMap;

   RouteHook(RoutedLayout layout, DataProvider routeMap) {
      this.layout = layout;
      this.routeMap = routeMap;
   }

   public Object get(Object edge) {
      return getBool(edge);
   }

   public int getInt(Object edge) {
      return getBool(edge) ? 1 : 0;
   }

   public double getDouble(Object edge) {
      return getInt(edge);
   }

   public boolean getBool(Object edge) {
      return routeMap.get(edge) != LayoutKeys.ROUTED;
   }
}
