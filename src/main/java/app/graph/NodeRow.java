package app.graph;

import app.reflect.Node;

/**
 * The row of a node; it is hidden when the node has no realizer to show.
 */
class NodeRow {
   final Node node;
   private final NodeCollection collection;

   NodeRow(NodeCollection collection, Node node) {
      this.collection = collection;
      this.node = node;
   }

   boolean isHidden() {
      return collection.graph.getRealizer(node) == null;
   }
}
