package app.graph2;

import java.util.Comparator;

/**
 * Orders edges by the cost that the path search holds for them.
 */
final class EdgeCostComparator implements Comparator {
  private final PathSearch search;

  EdgeCostComparator(final PathSearch search) {
    this.search = search;
  }

  public int compare(final Object a, final Object b) {
    return Double.compare(PathSearch.getCostMap(this.search).getDouble(a), PathSearch.getCostMap(this.search).getDouble(b));
  }
}
