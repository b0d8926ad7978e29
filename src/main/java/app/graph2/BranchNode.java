package app.graph2;

import app.reflect.Edge;

/**
 * Entry of the path search's heaps: the cheapest flagged out-edge of a node, the node's other
 * flagged out-edges by cost, and the two subtrees of the heap it heads.
 */
class BranchNode implements Cloneable {
  Edge bestEdge;
  int candidateCount;
  int nodeIndex;
  EdgeQueue candidates;
  BranchNode left;
  BranchNode right;
  int depth;

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new InternalError(e);
    }
  }
}
