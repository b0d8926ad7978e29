package app.graph2;

import app.reflect.Node;

/**
 * Supplies a cost for the ordered pair startNode, endNode.
 */
public interface NodeCost {
  public double cost(final Node startNode, final Node endNode);

} // end of NodeCost
