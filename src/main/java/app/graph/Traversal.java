package app.graph;

import app.reflect.Edge;
import app.reflect.Node;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Depth-first traversal along out-edges in steps: each node reached gets a PendingNodeIterator,
 * which hands on the new nodes it finds through visit and yields to them.
 */
class Traversal {
   final ArrayDeque<Advanceable> pending = new ArrayDeque<>();
   final BitSet visited = new BitSet();
   final List<Node> order = new ArrayList<>();

   void visit(Edge edge) {
      enter(edge.target());
   }

   private void enter(Node node) {
      visited.set(node.index());
      order.add(node);
      pending.push(new PendingNodeIterator(this, node));
   }

   /**
    * The nodes reachable from start, in the order they are reached.
    */
   List<Node> run(Node start) {
      ArrayDeque<Advanceable> stack = new ArrayDeque<>();
      enter(start);
      while (!pending.isEmpty() || !stack.isEmpty()) {
         while (!pending.isEmpty()) {
            stack.push(pending.pop());
         }
         if (stack.peek().advance()) {
            stack.pop();
         }
      }
      return order;
   }
}
