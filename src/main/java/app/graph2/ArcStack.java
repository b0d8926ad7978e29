/*
 * A growable stack of node, edge, flag and value entries kept in four parallel arrays that share
 * the index top, so entry i is nodes[i], arcs[i], flags[i] and values[i]. push grows all four
 * arrays together, pop only moves top, and the top accessors and setTop read or overwrite the
 * entry at top.
 */
package app.graph2;

import app.reflect.Edge;
import app.reflect.Node;

final class ArcStack {
  int[] values;
  Edge[] arcs;
  byte[] flags;
  Node[] nodes;
  /**
   * -1 means empty. The top accessors and setTop index with top, so calling them on an empty stack
   * throws ArrayIndexOutOfBoundsException.
   */
  int top = -1;

  ArcStack(final int size) {
    super();
    this.values = new int[size];
    this.arcs = new Edge[size];
    this.flags = new byte[size];
    this.nodes = new Node[size];
  }

  final boolean isEmpty() {
    return this.top < 0;
  }

  final void pop() {
    --this.top;
  }

  final Node topNode() {
    return this.nodes[this.top];
  } // end of topNode

  final Edge topEdge() {
    return this.arcs[this.top];
  } // end of topEdge

  final byte topFlag() {
    return this.flags[this.top];
  } // end of topFlag

  final int topValue() {
    return this.values[this.top];
  } // end of topValue

  final int push(final Node n, final Edge e, final byte flag, final int value) {
    ++this.top;

    // When the stack is full all four arrays are grown. For example, with capacity 4 the fifth
    // push sets top to 4, and every array grows to 2*(4+1)=10 with the old entries copied.
    if (this.top == this.nodes.length) {
      final int length = 2 * (this.top + 1);
      final Node[] ae = new Node[length];
      System.arraycopy(this.nodes, 0, ae, 0, this.nodes.length);
      this.nodes = ae;
      final Edge[] a = new Edge[length];
      System.arraycopy(this.arcs, 0, a, 0, this.arcs.length);
      this.arcs = a;
      final int[] av = new int[length];
      System.arraycopy(this.values, 0, av, 0, this.values.length);
      this.values = av;
      final byte[] ab = new byte[length];
      System.arraycopy(this.flags, 0, ab, 0, this.flags.length);
      this.flags = ab;
    }

    this.nodes[this.top] = n;
    this.arcs[this.top] = e;
    this.flags[this.top] = flag;

    return this.values[this.top] = value;
  } // end of push

  final void setTop(final Edge e, final byte flag) {
    this.arcs[this.top] = e;
    this.flags[this.top] = flag;
  } // end of setTop
} // end of ArcStack
