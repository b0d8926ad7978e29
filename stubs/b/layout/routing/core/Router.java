// Stand-in for outside code: the layout library's edge router that RoutedLayout runs first. A
// real router is not rebuilt here; this one routes straight every edge that the route hook under
// LayoutKeys' hook key lets it route (getBool true), or every edge when there is no hook.
package b.layout.routing.core;

import app.reflect.DataProvider;
import app.reflect.EdgeCursor;
import b.layout.EdgeRoutes;
import b.layout.LayoutGraph;

public class Router {
   private final Object hookKey;

   public Router(Object hookKey) {
      this.hookKey = hookKey;
   }

   public void doLayout(LayoutGraph graph) {
      DataProvider hook = graph.get(hookKey);
      for (EdgeCursor it = graph.edges(); it.ok(); it.next()) {
         if (hook == null || hook.getBool(it.edge())) {
            EdgeRoutes.route(graph, it.edge());
         }
      }
   }
}
