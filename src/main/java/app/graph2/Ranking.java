package app.graph2;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;

/**
 * Numbers the nodes in the order a directed depth-first search finishes them. Every edge then runs
 * from a higher to a lower rank, but the back edges of the search, which close the cycles.
 */
final class Ranking {
  private Ranking() {
  }

  static void rank(final Graph g, final int[] rank) {
    final boolean[] seen = new boolean[g.nodeCount()];
    final int[] next = new int[1];

    for (NodeCursor it = g.nodes(); it.ok(); it.next()) {
      if (!seen[it.node().index()]) {
        visit(it.node(), seen, rank, next);
      }
    }
  }

  private static void visit(final Node v, final boolean[] seen, final int[] rank, final int[] next) {
    seen[v.index()] = true;

    for (Edge e = v.firstOutEdge(); e != null; e = e.nextOutEdge()) {
      if (!seen[e.target().index()]) {
        visit(e.target(), seen, rank, next);
      }
    }

    rank[v.index()] = next[0]++;
  }
}
