package app.graph;

import app.reflect.Node;

/**
 * An element that takes nodes of its canvas as the source of an edge; this one takes every node.
 */
public class NodeAcceptor implements Element {
   Canvas canvas;

   public Anchor anchorAt(double x, double y) {
      return DataFlavorHolder.findAnchor(canvas, x, y);
   }

   public boolean acceptSourceNode(Node node, double x, double y) {
      return true;
   }
}
