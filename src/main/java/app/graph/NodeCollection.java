package app.graph;

import app.reflect.Node;
import app.reflect.NodeList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rows that show nodes of a graph: a NodeRow for each node and, after a group node's row, a
 * GroupNodeState unless the group is folded. While items are being hidden, filling waits.
 */
class NodeCollection {
   final GraphModel graph;
   private final NodeList nodes;
   final Set<Object> hidden = new HashSet<>();
   final List<Object> items = new ArrayList<>();
   final Set<Node> folded = new HashSet<>();

   NodeCollection(GraphModel graph, NodeList nodes) {
      this.graph = graph;
      this.nodes = nodes;
   }

   static NodeList getNodes(NodeCollection collection) {
      return collection.nodes;
   }
}
