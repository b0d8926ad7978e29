/*
 * A graph node holding its index and separate lists of out-edges and in-edges; every cursor it
 * returns walks a fresh array built from those lists, so later changes to the graph do not move
 * it.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Arrays;

public class Node {
    int index;
    final ItemList<Edge> outEdges = new ItemList<>();
    final ItemList<Edge> inEdges = new ItemList<>();

    Node() {
    }

    public int index() {
        return index;
    }

    public Edge firstOutEdge() {
        return outEdges.first();
    }

    public Edge firstInEdge() {
        return inEdges.first();
    }

    /**
     * Out-edges and in-edges together; a self-loop counts twice.
     */
    public int degree() {
        return incidentEdges(true).size();
    }

    /**
     * The out-edges, then the in-edges.
     */
    public EdgeCursor edges() {
        return new ItemCursor(incidentEdges(true).toArray());
    }

    /**
     * The other end of each edge of edges(), in the same order.
     */
    public NodeCursor neighbors() {
        ArrayList<Node> neighbors = new ArrayList<>();
        for (Edge edge : incidentEdges(true)) {
            // For a self-loop both ends are this node, so the node is listed as its own neighbour.
            neighbors.add(edge.source == this ? edge.target : edge.source);
        }
        return new ItemCursor(neighbors.toArray());
    }

    /**
     * The out-edges.
     */
    public EdgeCursor getCursor() {
        return new ItemCursor(incidentEdges(false).toArray());
    }

    /**
     * Copies the out-edges first, then the in-edges if asked; a self-loop sits in both lists and
     * so appears twice.
     */
    private ArrayList<Edge> incidentEdges(boolean withInEdges) {
        ArrayList<Edge> edges = new ArrayList<>(Arrays.asList(outEdges.toArray(new Edge[0])));
        if (withInEdges) {
            edges.addAll(Arrays.asList(inEdges.toArray(new Edge[0])));
        }
        return edges;
    }
}
