package b.b.visitor;

import app.reflect.Node;

/**
 * Is handed the nodes of a graph one at a time.
 */
public interface NodeVisitor {
   void visitNode(Node node);
}
