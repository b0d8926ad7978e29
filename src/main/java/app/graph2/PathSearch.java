/*
 * Builds the branch structures used to enumerate paths from source to target, with the four fields
 * set and read through the static helpers. createPaths drains a PathEnumerator into a list, and
 * createIterator returns one for lazy use. For a node, updateBranch turns its flagged out-edges
 * into a BranchNode holding the cheapest edge plus a queue of the rest. mergeLabels then combines
 * that node with the parent branch into a heap ordered by best-edge cost, leaving the parent heap
 * unchanged.
 */
package app.graph2;

import app.reflect.DataProvider;
import app.reflect.Edge;
import app.reflect.EdgeList;
import app.reflect.EdgeMap;
import app.reflect.Enumerator;
import app.reflect.Graph;
import app.reflect.ItemList;
import app.reflect.Node;

class PathSearch {
  private Node[] roots;
  private BranchNode[] branches;
  private EdgeMap costMap;
  private EdgeMap flagMap;
  private static final boolean ENABLED = false;

  public ItemList createPaths(final Graph g, final DataProvider cost, final Node source, final Node target, final int k) {
    final ItemList paths = new ItemList();
    paths.appendAll(new PathEnumerator(this, g, cost, source, target, k, k));
    return paths;
  }

  public Enumerator createIterator(final Graph g, final DataProvider cost, final Node source, final Node target, final int k) {
    return new PathEnumerator(this, g, cost, source, target, 31, k);
  }

  void updateBranch(final int index, final int last) {
    boolean abort = Flags.abort;
    // With no parent index (-1), the node's branch starts a fresh heap.
    final BranchNode prev = last != -1 ? this.branches[last] : null;
    int n = 0;
    int hit = 0;
    boolean aborted = false;
    Edge optimal = null;

    // the cheapest flagged out-edge is kept, the other flagged ones are counted
    for (Edge e = this.roots[index].firstOutEdge(); e != null; e = e.nextOutEdge()) {
      boolean flag = this.flagMap.getBool(e);
      double cost = this.costMap.getDouble(e);
      hit = flag ? 1 : 0;

      if (abort) {
        aborted = true;
        break;
      }

      // The first flagged edge only seeds optimal and is not counted, so n ends as the flagged
      // count minus one, which is the size of the candidates array. For example, flagged costs 5,
      // 3, 7 give optimal 3, n 2 and candidates {5, 7}.
      if (flag) {
        if (optimal == null) {
          optimal = e;

          if (!abort) {
            continue;
          }
        }

        if (cost < this.costMap.getDouble(optimal)) {
          optimal = e;
        }

        ++n;
      }
    }

    if (!aborted) {
      if (optimal == null) {
        // When there is no flagged out-edge, the node shares its parent's branch, or gets null
        // without one.
        this.branches[index] = prev;
        return;
      }

      this.branches[index] = new BranchNode();
      this.branches[index].bestEdge = optimal;
      this.branches[index].candidateCount = n;
      this.branches[index].nodeIndex = index;
      hit = n;
    }

    if (hit > 0) {
      final Edge[] a = new Edge[n];
      n = 0;

      for (Edge e = this.roots[index].firstOutEdge(); e != null; e = e.nextOutEdge()) {
        if (abort) {
          this.branches[index] = this.mergeLabels(prev, this.branches[index]);
          return;
        }

        if (this.flagMap.getBool(e) && e != optimal) {
          a[n++] = e;
        }

        if (abort) {
          break;
        }
      }

      this.branches[index].candidates = new EdgeQueue(a, new EdgeCostComparator(this));
    } else {
      this.branches[index].candidates = null;
    }

    this.branches[index] = this.mergeLabels(prev, this.branches[index]);
  }

  void collectPath(final Node u, final Node v, final DataProvider parent, final EdgeList path) {
    final boolean abort = Flags.abort;
    Node x = u;

    // Follows parent edges forward from u, stepping to each edge's target, until v is reached.
    // parent must lead from u to v, and the edges are appended in walking order.
    while (x != v) {
      final Edge e = (Edge) parent.get(x);
      path.add(e);
      x = e.target();

      if (abort) {
        break;
      }
    }
  }

  String describeEdge(final Edge e, final DataProvider l) {
    // Renders the edge as (source target cost) with the cost cast to int, for example (2 5 3) for
    // cost 3.9.
    return "(" + e.source().index() + ' ' + e.target().index() + ' ' + (int) l.getDouble(e) + ")";
  }

  BranchNode mergeLabels(final BranchNode a, final BranchNode b) {
    final boolean abort = Flags.abort;

    if (a == null) {
      b.right = null;
      b.left = null;
      b.depth = 0;

      return b;
    }

    // a is copied and never written, so the heap reachable from it stays valid for other branches;
    // only clones and b change.
    final BranchNode ba = (BranchNode) a.clone();
    ba.depth++;
    // Inserts into the left subtree when it is empty or shallower than the right, and otherwise
    // into the right.
    final boolean flag = ba.left == null || ba.right != null && ba.right.depth > ba.left.depth;

    // The root with the cheaper best edge stays on top. On a tie, a's copy stays root and b sinks
    // below it.
    if (this.costMap.getDouble(ba.bestEdge) > this.costMap.getDouble(b.bestEdge)) {
      b.left = ba.left;
      b.right = ba.right;
      b.depth = ba.depth;

      if (flag) {
        b.left = this.mergeLabels(b.left, ba);

        if (!abort) {
          return b;
        }
      }

      b.right = this.mergeLabels(b.right, ba);

      return b;
    }

    if (flag) {
      ba.left = this.mergeLabels(ba.left, b);

      if (!abort) {
        return ba;
      }
    }

    ba.right = this.mergeLabels(ba.right, b);

    return ba;
  }

  static Node[] setRoots(final PathSearch s, final Node[] roots) {
    return s.roots = roots;
  }

  static BranchNode[] setBranches(final PathSearch s, final BranchNode[] branches) {
    return s.branches = branches;
  }

  static EdgeMap setCostMap(final PathSearch s, final EdgeMap costMap) {
    return s.costMap = costMap;
  }

  static EdgeMap setFlagMap(final PathSearch s, final EdgeMap flagMap) {
    return s.flagMap = flagMap;
  }

  static EdgeMap getCostMap(final PathSearch s) {
    return s.costMap;
  }

  static EdgeMap getFlagMap(final PathSearch s) {
    return s.flagMap;
  }

  static BranchNode[] getBranches(final PathSearch s) {
    return s.branches;
  }
}
