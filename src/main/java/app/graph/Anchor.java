package app.graph;

import app.reflect.Node;

/**
 * What lies at a point of a canvas: a node or nothing.
 */
public interface Anchor {
   boolean hasNode();

   Node getNode();
}
