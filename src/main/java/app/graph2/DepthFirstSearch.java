package app.graph2;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeMap;
import app.util.Maps;

/**
 * Depth-first search over every node of a graph, along out-edges when directed, along all edges
 * (each once) when not. stateMap holds null for an unvisited node, ACTIVE while the node is on the
 * search path and FINISHED afterwards. Subclasses hook into the edge events.
 */
class DepthFirstSearch {
  static final Object ACTIVE = "active";
  static final Object FINISHED = "finished";
  private static final byte OUT = 0;
  private static final byte IN = 1;

  NodeMap stateMap;
  private boolean directed;
  private boolean cancelled;

  void setDirected(final boolean directed) {
    this.directed = directed;
  }

  /**
   * Ends the running search after the current event.
   */
  void cancel() {
    this.cancelled = true;
  }

  void start(final Graph g) {
    this.cancelled = false;
    this.stateMap = Maps.nodeMap(new Object[g.nodeCount()]);
    final boolean[] used = new boolean[g.edgeCount()];
    // An entry holds a node on the search path, its current edge and the side that edge is on;
    // while a child is searched, its parent's current edge is the tree edge to it.
    final ArcStack stack = new ArcStack(g.nodeCount() + 1);

    for (NodeCursor it = g.nodes(); it.ok() && !this.cancelled; it.next()) {
      if (this.stateMap.get(it.node()) == null) {
        this.stateMap.set(it.node(), ACTIVE);
        stack.push(it.node(), it.node().firstOutEdge(), OUT, 0);
      }

      while (!stack.isEmpty() && !this.cancelled) {
        final Node v = stack.topNode();
        final Edge e = stack.topEdge();
        final byte side = stack.topFlag();

        if (e == null) {
          if (side == OUT && !this.directed) {
            stack.setTop(v.firstInEdge(), IN);
            continue;
          }
          this.stateMap.set(v, FINISHED);
          stack.pop();
          if (!stack.isEmpty()) {
            this.onEdgeFinish(stack.topEdge(), v);
            advance(stack);
          }
          continue;
        }

        if (used[e.index()]) {
          advance(stack);
          continue;
        }
        used[e.index()] = true;
        final Node x = side == OUT ? e.target() : e.source();
        final boolean treeEdge = this.stateMap.get(x) == null;
        this.onEdgeVisit(e, x, treeEdge);

        if (treeEdge && !this.cancelled) {
          this.stateMap.set(x, ACTIVE);
          stack.push(x, x.firstOutEdge(), OUT, 0);
        } else {
          advance(stack);
        }
      }
    }
  }

  private static void advance(final ArcStack stack) {
    final Edge e = stack.topEdge();
    stack.setTop(stack.topFlag() == OUT ? e.nextOutEdge() : e.nextInEdge(), stack.topFlag());
  }

  /**
   * e leads to x; treeEdge when x was not visited before.
   */
  protected void onEdgeVisit(final Edge e, final Node x, final boolean treeEdge) {
  }

  /**
   * The search of x, reached through the tree edge e, is finished.
   */
  protected void onEdgeFinish(final Edge e, final Node x) {
  }
}
