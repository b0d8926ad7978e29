// Stand-in for outside code: the edge routing of the layout library that RoutedLayout hands
// single edges to. A real router is not rebuilt here; this one routes an edge straight from the
// centre of its source to the centre of its target.
package b.layout;

import app.reflect.Edge;

public final class EdgeRoutes {
   private EdgeRoutes() {
   }

   public static void route(LayoutGraph graph, Edge edge) {
      graph.setRoute(edge, graph.getCenter(edge.source()), graph.getCenter(edge.target()));
   }
}
