/*
 * Visitor that appends each visited node, in visit order, to the list it was given. The caller
 * owns the list and reads the results from it.
 */
package app.graph;

import b.b.visitor.NodeVisitor;
import app.reflect.Node;

import java.util.ArrayList;

class NodeCollector implements NodeVisitor {
   private final ArrayList nodes;
   private final GraphModel graph;

   NodeCollector(GraphModel graph, ArrayList nodes) {
      this.graph = graph;
      this.nodes = nodes;
   }

   public void visitNode(Node node) {
      this.nodes.add(node);
   }
}
