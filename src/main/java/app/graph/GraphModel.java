/*
 * Extends the graph with two tables keyed by node: the realizer of each node and the set of group
 * nodes. Entries stay until they are replaced or removed.
 */
package app.graph;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import b.b.visitor.NodeVisitor;
import app.reflect.NodeList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The graph a canvas shows: each node with its node realizer.
 */
public class GraphModel extends Graph {
   private final HashMap<Node, ConfigFlags> realizers = new HashMap<>();
   private final HashSet<Node> groups = new HashSet<>();

   public void setRealizer(Node node, ConfigFlags realizer) {
      realizers.put(node, realizer);
   }

   public ConfigFlags getRealizer(Node node) {
      // Returns null for a node that was never given a realizer.
      return realizers.get(node);
   }

   /**
    * Adding a node twice keeps one entry, and clearing a node that is not a group changes nothing.
    */
   public void setGroupNode(Node node, boolean group) {
      if (group) {
         groups.add(node);
      } else {
         groups.remove(node);
      }
   }

   public boolean isGroupNode(Node node) {
      return groups.contains(node);
   }

   /**
    * Walks the given nodes in their order.
    */
   public Iterator nodeIterator(NodeList nodes) {
      return Arrays.asList(nodes.toArray()).iterator();
   }

   public void visitNodes(NodeVisitor visitor) {
      // Hands every node of this graph to the visitor, in cursor order.
      for (NodeCursor it = nodes(); it.ok(); it.next()) {
         visitor.visitNode(it.node());
      }
   }
}
