package app.util.queue;

import app.reflect.Graph;
import app.reflect.Node;

import java.util.TreeSet;

/**
 * Nodes of a graph by priority, smallest first; equal priorities leave in the order the nodes were
 * added. The graph's node indices must not change while the queue is used.
 */
public class NodePriorityQueue {
    private final double[] priorities;
    private final int[] order;
    private int added;
    private final TreeSet<Node> queue = new TreeSet<>(this::compare);

    public NodePriorityQueue(Graph graph) {
        priorities = new double[graph.nodeCount()];
        order = new int[graph.nodeCount()];
    }

    private int compare(Node first, Node second) {
        int result = Double.compare(priorities[first.index()], priorities[second.index()]);
        return result != 0 ? result : order[first.index()] - order[second.index()];
    }

    public void add(Node node, double priority) {
        priorities[node.index()] = priority;
        order[node.index()] = added++;
        queue.add(node);
    }

    public Node removeMin() {
        return queue.pollFirst();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * A node that is no longer in the queue stays out.
     */
    public void changePriority(Node node, double priority) {
        if (queue.remove(node)) {
            priorities[node.index()] = priority;
            queue.add(node);
        }
    }

    public void remove(Node node) {
        queue.remove(node);
    }

    double priorityOf(Node node) {
        return priorities[node.index()];
    }
}
