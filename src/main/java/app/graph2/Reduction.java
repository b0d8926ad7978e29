/*
 * Edge-marking routines and cycle-edge queries over a Graph. markByCost, with markDefault as its
 * unit-cost form, repeatedly takes the node with the cheapest remaining side and marks the edges
 * on that side. markSmallerSide marks edges by a node ranking. cycleEdges returns the edges
 * gathered by a CycleCollector search, and selectEdges picks edges by component ids computed on
 * nodes or on edges.
 */
package app.graph2;

import app.reflect.DataProvider;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeList;
import app.reflect.EdgeMap;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeMap;
import app.util.Maps;
import app.util.Providers;
import app.util.queue.NodePriorityQueue;

public class Reduction {
  private Reduction() {
  }

  public static void markDefault(final Graph g, final EdgeMap mark) {
    // Every edge costs 1.0, so the priorities and side comparisons reduce to edge counts.
    markByCost(g, mark, Providers.constant(new Double(1.0)));
  } //end of markDefault

  public static void markByCost(final Graph g, final EdgeMap mark, final DataProvider cost) {
    final boolean abort = Flags.abort;

    for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
      final Edge e = it.edge();
      mark.setBool(e, false);

      if (abort) {
        break;
      }
    }

    // visit is indexed by edge index, and outcost and incost by node index, so indices must run
    // from 0 to the count minus one.
    final boolean[] visit = new boolean[g.edgeCount()];
    Node n = null;
    final NodePriorityQueue r = new NodePriorityQueue(g);
    final double[] outcost = new double[g.nodeCount()];
    final double[] incost = new double[g.nodeCount()];

    boolean pending = false;

    for (NodeCursor it2 = g.nodes(); it2.ok(); it2.next()) {
      n = it2.node();

      if (abort) {
        pending = true;
        break;
      }

      double out = 0.0D;
      double in = 0.0D;
      Edge e;
      for (e = n.firstOutEdge(); e != null; e = e.nextOutEdge()) {
        out += cost.getDouble(e);

        if (abort) {
          break;
        }
      }

      for (e = n.firstInEdge(); e != null; e = e.nextInEdge()) {
        in += cost.getDouble(e);

        if (abort) {
          break;
        }
      }

      // The priority is the cheaper of the two sums. For example, out-edges costing 2 and in-edges
      // costing 5 give priority 2.
      r.add(n, Math.min(out, in));
      outcost[n.index()] = out;

      incost[n.index()] = in;

      if (abort) {
        break;
      }
    }

    while (true) {
      // If abort stopped the summing loop, the node it stopped on is handled once without taking
      // anything from the queue.
      if (pending) {
        pending = false;
      } else {
        if (r.isEmpty()) {
          break;
        }

        n = r.removeMin();
      }

      // the cheaper side of n gets marked
      if (incost[n.index()] >= outcost[n.index()]) {
        for (Edge e = n.firstOutEdge(); e != null; e = e.nextOutEdge()) {
          // Each edge is handled once. Processing a node visits all its unvisited edges, so apart
          // from self-loops the other end m is still queued, and its side sum shrinks by the edge
          // cost, lowering its priority.
          if (!visit[e.index()]) {
            final Node m = e.target();
            incost[m.index()] -= cost.getDouble(e);
            mark.setBool(e, true);
            r.changePriority(m, Math.min(incost[m.index()], outcost[m.index()]));

            visit[e.index()] = true;
          }

          if (abort) {
            break;
          }
        }

        for (Edge e = n.firstInEdge(); e != null; e = e.nextInEdge()) {
          if (!visit[e.index()]) {
            final Node m = e.source();
            outcost[m.index()] -= cost.getDouble(e);
            r.changePriority(m, Math.min(incost[m.index()], outcost[m.index()]));

            visit[e.index()] = true;
          }

          if (abort) {
            break;
          }
        }
      } else {
        for (Edge e = n.firstOutEdge(); e != null; e = e.nextOutEdge()) {
          if (!visit[e.index()]) {
            final Node m = e.target();
            incost[m.index()] -= cost.getDouble(e);
            r.changePriority(m, Math.min(incost[m.index()], outcost[m.index()]));

            visit[e.index()] = true;
          }

          if (abort) {
            break;
          }
        }

        for (Edge e = n.firstInEdge(); e != null; e = e.nextInEdge()) {
          if (!visit[e.index()]) {
            final Node m = e.source();
            outcost[m.index()] -= cost.getDouble(e);
            mark.setBool(e, true);
            r.changePriority(m, Math.min(incost[m.index()], outcost[m.index()]));

            visit[e.index()] = true;
          }

          if (abort) {
            break;
          }
        }
      }

      if (abort) {
        break;
      }
    }
  } // end of markByCost

  public static void markSmallerSide(final Graph g, final EdgeMap mark) {
    final boolean abort = Flags.abort;
    final int[] rank = new int[g.nodeCount()];
    Ranking.rank(g, rank);

    for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
      final Edge e = it.edge();
      mark.setBool(e, false);

      // Every edge is reset, then marked only when its source ranks strictly below its target;
      // equal ranks stay unmarked.
      if (rank[e.source().index()] < rank[e.target().index()]) {
        mark.setBool(e, true);
      }

      if (abort) {
        break;
      }
    }
  }

  public static EdgeList cycleEdges(final Graph g, final boolean select) {
    final EdgeList cycles = new EdgeList();
    final DepthFirstSearch searcher = new CycleCollector(cycles);
    // select chooses a directed or undirected search. Once a cycle is found, the list holds its
    // edges in path order, ending with the closing edge.
    searcher.setDirected(select);
    searcher.start(g);

    return cycles;
  }

  public static final EdgeList selectEdges(final Graph g, final boolean onCycle) {
    return onCycle ? edgesOnCycles(g) : edgesInCycles(g);
  } // end of selectEdges

  static final EdgeList edgesOnCycles(final Graph g) {
    final boolean abort = Flags.abort;
    final EdgeList edges = new EdgeList();
    final NodeMap component = Maps.nodeMap(new int[g.nodeCount()]);
    Connectivity.components(g, component);

    for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
      final Edge e = it.edge();

      if (component.getInt(e.source()) == component.getInt(e.target())) {
        edges.add(e);
      }

      if (abort) {
        break;
      }
    }

    return edges;
  } // end of edgesOnCycles

  static EdgeList edgesInCycles(final Graph g) {
    final boolean abort = Flags.abort;
    final EdgeMap component = Maps.edgeMap(new int[g.edgeCount()]);
    // components returns the count of edge component ids, and those ids index edgecount directly.
    final int[] edgecount = new int[Connectivity.components(g, component)];

    for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
      final Edge e = it.edge();

      if (!e.isSelfLoop()) {
        edgecount[component.getInt(e)]++;
      }

      if (abort) {
        break;
      }
    }

    final EdgeList edges = new EdgeList();

    for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
      final Edge e = it.edge();

      // Self-loops are always kept. Other edges are kept only when their component has at least
      // two non-loop edges, so a component made of one edge alone is dropped.
      if (e.isSelfLoop() || edgecount[component.getInt(e)] > 1) {
        edges.add(e);
      }

      if (abort) {
        break;
      }
    }

    return edges;
  } // end of edgesInCycles
} // end of Reduction
