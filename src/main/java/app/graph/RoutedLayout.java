package app.graph;

import b.layout.EdgeRoutes;
import b.layout.LayoutGraph;
import b.layout.LayoutStage;
import b.model.Cursor;
import b.model.GraphItem;
import b.model.ItemMap;

/**
 * Runs the router with a route hook installed, then computes routes for the edges the map marks as
 * routed.
 */
class RoutedLayout implements LayoutStage {
   private final b.layout.routing.core.Router router;

   RoutedLayout(b.layout.routing.core.Router router) {
      this.router = router;
   }

   public boolean canLayout(LayoutGraph graph) {
      return true;
   }

   public void doLayout(LayoutGraph graph) {
      boolean flag = ConfigFlags.FLAG4;
      ItemMap routeMap = graph.get(LayoutKeys.ROUTE_MAP);
      // The hook is present only while the router runs and is removed right after.
      graph.put(LayoutKeys.ROUTE_HOOK, new RouteHook(this, routeMap));
      this.router.doLayout(graph);
      graph.remove(LayoutKeys.ROUTE_HOOK);
      Cursor cursor = graph.edgeCursor();

      while(true) {
         if (cursor.hasNext()) {
            GraphItem edge = cursor.current();
            // Only edges marked ROUTED get a route computed.
            if (routeMap.get(edge) == LayoutKeys.ROUTED) {
               EdgeRoutes.route(graph, edge);
            }

            cursor.next();
            // When FLAG4 is set, the loop returns after the first edge.
            if (!flag) {
               continue;
            }
         }

         return;
      }
   }
}
