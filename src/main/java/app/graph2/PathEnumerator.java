package app.graph2;

import app.reflect.DataProvider;
import app.reflect.Edge;
import app.reflect.EdgeList;
import app.reflect.EdgeMap;
import app.reflect.Enumerator;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeMap;
import app.util.Maps;
import app.util.queue.NodePriorityQueue;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.PriorityQueue;

/**
 * Hands out the k cheapest paths from source to target, cheapest first, each an EdgeList. Costs
 * must not be negative. The shortest paths to the target form a tree; every other path leaves it
 * through a sequence of sidetrack edges (the flagged ones), each costing its detour over the tree
 * (costMap). The search's branches hold, for each node, the heap of sidetracks on its tree path, so
 * the next cheapest path is always found among the neighbours of those already handed out.
 */
final class PathEnumerator implements Enumerator {
  private final PathSearch search;
  private final Node source;
  private final Node target;
  private final int k;
  private final int[] rootIndex;
  private final NodeMap parent;
  private final double distance;
  private final PriorityQueue<Candidate> queue;
  private int count;
  private long sequence;

  /**
   * One path: its cost, its last sidetrack (bestEdge of node, or entry index of node's
   * candidates), and the path its earlier sidetracks come from.
   */
  private static final class Candidate {
    final double cost;
    final BranchNode node;
    final int index;
    final Edge edge;
    final Candidate prefix;
    final long sequence;

    Candidate(final double cost, final BranchNode node, final int index, final Edge edge, final Candidate prefix, final long sequence) {
      this.cost = cost;
      this.node = node;
      this.index = index;
      this.edge = edge;
      this.prefix = prefix;
      this.sequence = sequence;
    }
  }

  PathEnumerator(final PathSearch search, final Graph g, final DataProvider cost, final Node source, final Node target, final int capacity, final int k) {
    this.search = search;
    this.source = source;
    this.target = target;
    this.k = k;
    this.queue = new PriorityQueue<>(Math.max(1, capacity), (a, b) -> a.cost != b.cost ? Double.compare(a.cost, b.cost) : Long.compare(a.sequence, b.sequence));

    // Shortest distances to the target along the reversed edges; the nodes that reach it become
    // the roots in the order they are settled, so each comes after the next node on its path.
    final double[] dist = new double[g.nodeCount()];
    final Edge[] next = new Edge[g.nodeCount()];
    final NodePriorityQueue open = new NodePriorityQueue(g);
    for (NodeCursor it = g.nodes(); it.ok(); it.next()) {
      dist[it.node().index()] = it.node() == target ? 0 : Double.POSITIVE_INFINITY;
      open.add(it.node(), dist[it.node().index()]);
    }
    final ArrayList<Node> roots = new ArrayList<>();
    while (!open.isEmpty()) {
      final Node v = open.removeMin();
      if (dist[v.index()] == Double.POSITIVE_INFINITY) {
        break;
      }
      roots.add(v);
      for (Edge e = v.firstInEdge(); e != null; e = e.nextInEdge()) {
        final double d = dist[v.index()] + cost.getDouble(e);
        if (d < dist[e.source().index()]) {
          dist[e.source().index()] = d;
          next[e.source().index()] = e;
          open.changePriority(e.source(), d);
        }
      }
    }
    this.parent = Maps.nodeMap(next);
    this.distance = dist[source.index()];

    final EdgeMap costMap = Maps.edgeMap(new double[g.edgeCount()]);
    final EdgeMap flagMap = Maps.edgeMap(new boolean[g.edgeCount()]);
    for (Node v : roots) {
      for (Edge e = v.firstOutEdge(); e != null; e = e.nextOutEdge()) {
        final double d = dist[e.target().index()];
        if (d != Double.POSITIVE_INFINITY && e != next[v.index()]) {
          costMap.setDouble(e, cost.getDouble(e) + d - dist[v.index()]);
          flagMap.setBool(e, true);
        }
      }
    }

    this.rootIndex = new int[g.nodeCount()];
    PathSearch.setRoots(search, roots.toArray(new Node[roots.size()]));
    PathSearch.setBranches(search, new BranchNode[roots.size()]);
    PathSearch.setCostMap(search, costMap);
    PathSearch.setFlagMap(search, flagMap);
    for (int i = 0; i < roots.size(); i++) {
      final Node v = roots.get(i);
      this.rootIndex[v.index()] = i;
      search.updateBranch(i, v == target ? -1 : this.rootIndex[next[v.index()].target().index()]);
    }
  }

  public boolean hasMoreElements() {
    if (this.count >= this.k || this.distance == Double.POSITIVE_INFINITY) {
      return false;
    }
    return this.count == 0 || !this.queue.isEmpty();
  }

  public Object nextElement() {
    if (!this.hasMoreElements()) {
      throw new NoSuchElementException();
    }
    Candidate path = null;
    if (this.count++ == 0) {
      this.offerHeap(this.source, this.distance, null);
    } else {
      path = this.queue.poll();
      final double base = path.cost - this.delta(path.edge);
      if (path.index < 0) {
        this.offer(base, path.node.left, -1, path.prefix);
        this.offer(base, path.node.right, -1, path.prefix);
        if (path.node.candidates != null) {
          this.offer(base, path.node, 0, path.prefix);
        }
      } else if (path.index + 1 < path.node.candidates.size()) {
        this.offer(base, path.node, path.index + 1, path.prefix);
      }
      this.offerHeap(path.edge.target(), path.cost, path);
    }
    return this.toEdges(path);
  }

  private void offerHeap(final Node v, final double cost, final Candidate prefix) {
    this.offer(cost, PathSearch.getBranches(this.search)[this.rootIndex[v.index()]], -1, prefix);
  }

  private void offer(final double base, final BranchNode node, final int index, final Candidate prefix) {
    if (node != null) {
      final Edge e = index < 0 ? node.bestEdge : node.candidates.get(index);
      this.queue.add(new Candidate(base + this.delta(e), node, index, e, prefix, this.sequence++));
    }
  }

  private double delta(final Edge e) {
    return PathSearch.getCostMap(this.search).getDouble(e);
  }

  private EdgeList toEdges(final Candidate last) {
    final ArrayList<Edge> sidetracks = new ArrayList<>();
    for (Candidate c = last; c != null; c = c.prefix) {
      sidetracks.add(0, c.edge);
    }
    final EdgeList path = new EdgeList();
    Node u = this.source;
    for (Edge e : sidetracks) {
      this.search.collectPath(u, e.source(), this.parent, path);
      path.add(e);
      u = e.target();
    }
    this.search.collectPath(u, this.target, this.parent, path);
    return path;
  }
}
