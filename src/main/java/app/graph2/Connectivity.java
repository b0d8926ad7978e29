/*
 * Finds components with depth-first searches. One search puts strongly connected components into a
 * node map, and another puts biconnected components into an edge map. Each node gets a discovery
 * number, counted up from 1, and a low value: the smallest number its subtree reaches. The stack
 * holds the nodes or edges that are not yet assigned a component. Each entry point makes a new
 * instance, so no state carries over from one call to the next.
 */
package app.graph2;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeMap;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeMap;

import java.util.ArrayDeque;

/**
 * Components of a graph, numbered from 0 to count - 1.
 */
final class Connectivity {
  private final int[] number;
  private final int[] low;
  private final ArrayDeque stack = new ArrayDeque();
  private int counter;
  private int count;

  private Connectivity(final Graph g) {
    // A number of 0 marks a node as unvisited, because the counter is raised before each use and
    // so the first node gets 1.
    this.number = new int[g.nodeCount()];
    this.low = new int[g.nodeCount()];
  }

  /**
   * The strongly connected components: two nodes share one when each reaches the other along
   * directed edges, so an edge lies on a directed cycle when both its ends share one.
   */
  static int components(final Graph g, final NodeMap component) {
    final Connectivity c = new Connectivity(g);
    final boolean[] open = new boolean[g.nodeCount()];

    for (NodeCursor it = g.nodes(); it.ok(); it.next()) {
      // Each node still unvisited starts a new search, and nodes reached by earlier searches are
      // skipped.
      if (c.number[it.node().index()] == 0) {
        c.strong(it.node(), component, open);
      }
    }

    return c.count;
  }

  /**
   * The biconnected components, direction ignored: each edge gets the component it belongs to; a
   * bridge is a component alone, and so is each self-loop.
   */
  static int components(final Graph g, final EdgeMap component) {
    final Connectivity c = new Connectivity(g);

    for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
      // Self-loops are numbered first, each as its own component, and the search skips them. For
      // example, two self-loops take 0 and 1 before any other edge is numbered.
      if (it.edge().isSelfLoop()) {
        component.setInt(it.edge(), c.count++);
      }
    }

    for (NodeCursor it = g.nodes(); it.ok(); it.next()) {
      if (c.number[it.node().index()] == 0) {
        c.biconnected(it.node(), null, component);
      }
    }

    return c.count;
  }

  private void strong(final Node v, final NodeMap component, final boolean[] open) {
    this.number[v.index()] = this.low[v.index()] = ++this.counter;
    this.stack.push(v);
    open[v.index()] = true;

    for (Edge e = v.firstOutEdge(); e != null; e = e.nextOutEdge()) {
      final Node w = e.target();

      if (this.number[w.index()] == 0) {
        this.strong(w, component, open);
        this.low[v.index()] = Math.min(this.low[v.index()], this.low[w.index()]);
      } else if (open[w.index()]) {
        this.low[v.index()] = Math.min(this.low[v.index()], this.number[w.index()]);
      }
    }

    // Here v reached nothing older than itself, so v is the root of a component. Everything above
    // it on the stack, down to v, is popped into that component.
    if (this.low[v.index()] == this.number[v.index()]) {
      Node w;

      do {
        w = (Node) this.stack.pop();
        open[w.index()] = false;
        component.setInt(w, this.count);
      } while (w != v);

      this.count++;
    }
  }

  private void biconnected(final Node v, final Edge parent, final EdgeMap component) {
    this.number[v.index()] = this.low[v.index()] = ++this.counter;

    for (EdgeCursor it = v.edges(); it.ok(); it.next()) {
      final Edge e = it.edge();
      final Node w = e.source() == v ? e.target() : e.source();

      // The parent is skipped by edge identity, not by node. A parallel edge back to the parent
      // therefore counts as a back edge.
      if (e == parent || e.isSelfLoop()) {
        continue;
      }

      if (this.number[w.index()] == 0) {
        this.stack.push(e);
        this.biconnected(w, e, component);
        this.low[v.index()] = Math.min(this.low[v.index()], this.low[w.index()]);

        // Here w's subtree reaches nothing above v, so the edges pushed since e form one
        // component. For a bridge e, low[w] equals number[w], which is greater than number[v], and
        // e is the only edge popped.
        if (this.low[w.index()] >= this.number[v.index()]) {
          Edge f;

          do {
            f = (Edge) this.stack.pop();
            component.setInt(f, this.count);
          } while (f != e);

          this.count++;
        }
      } else if (this.number[w.index()] < this.number[v.index()]) {
        this.stack.push(e);
        this.low[v.index()] = Math.min(this.low[v.index()], this.number[w.index()]);
      }
    }
  }
}
