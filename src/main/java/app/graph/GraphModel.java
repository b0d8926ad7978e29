package app.graph;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import b.b.visitor.NodeVisitor;
import java.util.HashMap;

/**
 * The graph a canvas shows: each node with its node realizer.
 */
public class GraphModel extends Graph {
   private final HashMap<Node, ConfigFlags> realizers = new HashMap<>();

   public void setRealizer(Node node, ConfigFlags realizer) {
      realizers.put(node, realizer);
   }

   public ConfigFlags getRealizer(Node node) {
      return realizers.get(node);
   }

   public void visitNodes(NodeVisitor visitor) {
      for (NodeCursor it = nodes(); it.ok(); it.next()) {
         visitor.visitNode(it.node());
      }
   }
}
