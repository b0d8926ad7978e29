/*
 * Layout stage that runs a router while a route hook is on the graph, then calls EdgeRoutes.route
 * for every edge the route map marks ROUTED.
 */
package app.graph;

import app.reflect.DataProvider;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import b.layout.EdgeRoutes;
import b.layout.LayoutGraph;
import b.layout.LayoutStage;
import b.layout.routing.core.Router;

class RoutedLayout implements LayoutStage {
   private final Router router;

   RoutedLayout(Router router) {
      this.router = router;
   }

   public boolean canLayout(LayoutGraph graph) {
      return true;
   }

   public void doLayout(LayoutGraph graph) {
      boolean flag = ConfigFlags.FLAG4;
      // The route map is read before the router runs, and the same provider is consulted
      // afterwards.
      DataProvider routeMap = graph.get(LayoutKeys.ROUTE_MAP);
      // The hook is removed right after the router finishes, so it is present only during
      // router.doLayout.
      graph.put(LayoutKeys.ROUTE_HOOK, new RouteHook(this, routeMap));
      this.router.doLayout(graph);
      graph.remove(LayoutKeys.ROUTE_HOOK);
      EdgeCursor cursor = graph.edges();

      // Walks every edge once, after routing, and reroutes only those whose route-map entry is
      // ROUTED.
      while(true) {
         if (cursor.ok()) {
            Edge edge = cursor.edge();
            if (routeMap.get(edge) == LayoutKeys.ROUTED) {
               EdgeRoutes.route(graph, edge);
            }

            cursor.next();
            if (!flag) {
               continue;
            }
         }

         return;
      }
   }
}
