package app.graph2;

import app.reflect.Edge;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Edges in the order of the comparator, smallest first.
 */
final class EdgeQueue {
  private final Edge[] edges;

  EdgeQueue(final Edge[] edges, final Comparator comparator) {
    this.edges = edges.clone();
    Arrays.sort(this.edges, comparator);
  }

  int size() {
    return this.edges.length;
  }

  Edge get(final int index) {
    return this.edges[index];
  }
}
