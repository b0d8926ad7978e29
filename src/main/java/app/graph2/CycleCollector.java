/*
 * Depth-first search listener that records the first cycle it meets as a list of edges. Tree edges
 * are appended, and the last edge is removed on each edge finish until a cycle is found. The first
 * edge that reaches a node the superclass marks ACTIVE trims the list down to the cycle, appends
 * that edge and cancels the search.
 */
package app.graph2;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeList;
import app.reflect.Node;

class CycleCollector extends DepthFirstSearch {
  private final EdgeList cycle;
  boolean done;

  CycleCollector(final EdgeList cycle) {
    super();
    this.cycle = cycle;
    this.done = false;
  }

  protected void onEdgeVisit(final Edge e, final Node x, final boolean treeEdge) {
    final boolean abort = Flags.abort;

    if (!this.done) {
      if (this.stateMap.get(x) == ACTIVE) {
        this.done = true;
        this.cancel();
        int clen = this.cycle.size();
        final EdgeCursor cs = this.cycle.cursor();
        cs.toLast();

        // find the latest path edge at x; the edges in front of it are not on the cycle
        while (cs.ok()) {
          final Node y = cs.edge().source();

          if (abort || y == x || cs.edge().target() == x) {
            break;
          }

          cs.prev();
          --clen;
        }

        // The break leaves clen at the kept edge's 1-based position. For example, path a-b, b-c,
        // c-d with closing edge d-b gives clen 2, so one edge is removed and b-c, c-d, d-b remain.
        if (e.isSelfLoop()) {
          this.cycle.clear();
        } else {
          while (--clen > 0) {
            this.cycle.removeFirst();
          }
        }

        this.cycle.add(e);
      } else {
        if (treeEdge) {
          this.cycle.add(e);
        }
      }
    }
  }

  protected void onEdgeFinish(final Edge e, final Node x) {
    if (!this.done) {
      this.cycle.removeCell(this.cycle.lastCell());
    }
  }
}
