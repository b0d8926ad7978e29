/*
 * Adds an int reader of a node's priority, which truncates toward zero, so 3.9 reads as 3.
 */
package app.util.queue;

import app.reflect.Graph;
import app.reflect.Node;

/**
 * A NodePriorityQueue with whole-number priorities.
 */
public class IntNodePriorityQueue extends NodePriorityQueue {
    public IntNodePriorityQueue(Graph graph) {
        super(graph);
    }

    public int getPriority(Node node) {
        return (int) priorityOf(node);
    }
}
