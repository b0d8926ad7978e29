package app.graph;

import app.reflect.Node;

/**
 * The open or folded state of a group node's row.
 */
class GroupNodeState {
   final Node node;
   private final NodeCollection collection;

   GroupNodeState(NodeCollection collection, Node node) {
      this.collection = collection;
      this.node = node;
   }

   boolean isFolded() {
      return collection.folded.contains(node);
   }
}
