/*
 * Splits a graph into lists of pairwise non-adjacent nodes. findCycle picks them greedily: it
 * queues every node by degree, repeatedly takes the node of smallest priority and discards all its
 * still-queued neighbours, lowering priorities as it goes. findCycles calls findCycle on the
 * shrinking graph and hides each result's nodes and edges through a GraphHider. It unhides
 * everything at the end, so g is restored.
 */
package app.graph2;

import app.reflect.Graph;
import app.reflect.ItemList;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeList;
import app.reflect.NodeMap;
import app.util.GraphHider;
import app.util.Maps;
import app.util.queue.IntNodePriorityQueue;

public class CycleFinder {
  private CycleFinder() {
  }

  public static NodeList[] findCycles(final Graph g) {
    final boolean abort = Flags.abort;
    final ItemList cycles = new ItemList();
    final GraphHider hider = new GraphHider(g);

    // A non-empty graph yields a non-empty list, so each round hides at least one node and the
    // loop ends.
    while (!g.isEmpty()) {
      final NodeList cycle = findCycle(g);
      cycles.add(cycle);

      if (abort) {
        break;
      }

      for (NodeCursor ci = cycle.cursor(); ci.ok(); ci.next()) {
        final Node v = ci.node();
        hider.hide(v.edges());

        if (abort) {
          break;
        }
      }

      hider.hide(cycle);

      if (abort) {
        break;
      }
    }

    hider.unhideAll();

    return (NodeList[]) cycles.toArray(new NodeList[cycles.size()]);
  } // end of findCycles

  public static NodeList findCycle(final Graph g) {
    final boolean abort = Flags.abort;
    final NodeList cycle = new NodeList();
    final IntNodePriorityQueue r = new IntNodePriorityQueue(g);

    for (NodeCursor vi = g.nodes(); vi.ok(); vi.next()) {
      final Node p = vi.node();
      r.add(p, p.degree());

      if (abort) {
        break;
      }
    }

    final NodeMap visit = Maps.nodeMap(new boolean[g.nodeCount()]);

    // repeatedly takes the node of smallest degree and drops its neighbours from the queue
    while (!r.isEmpty()) {
      final Node u = r.removeMin();
      cycle.add(u);
      visit.setBool(u, true);

      for (NodeCursor vi = u.neighbors(); vi.ok(); vi.next()) {
        final Node v = vi.node();

        // Each neighbour v about to be dropped takes its edges with it, so every unvisited
        // neighbour w of v has its priority lowered by one. For example, on path a-b-c, taking a
        // first drops b and lowers c from 1 to 0.
        if (!visit.getBool(v)) {
          for (NodeCursor wi = v.neighbors(); wi.ok(); wi.next()) {
            final Node w = wi.node();

            if (!visit.getBool(w)) {
              r.changePriority(w, r.getPriority(w) - 1);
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

      for (NodeCursor vi = u.neighbors(); vi.ok(); vi.next()) {
        final Node v = vi.node();

        if (!visit.getBool(v)) {
          r.remove(v);
          visit.setBool(v, true);
        }

        if (abort) {
          return cycle;
        }
      }
    } // end of while (!r.isEmpty())

    return cycle;
  } // end of findCycle
} // end of CycleFinder
