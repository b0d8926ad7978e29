package app.reflect;

import java.util.ArrayList;

public class Node {
    int index;
    Edge firstOut;
    Edge lastOut;
    Edge firstIn;
    Edge lastIn;

    Node() {
    }

    public int index() {
        return index;
    }

    public Edge firstOutEdge() {
        return firstOut;
    }

    public Edge firstInEdge() {
        return firstIn;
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

    private ArrayList<Edge> incidentEdges(boolean withInEdges) {
        ArrayList<Edge> edges = new ArrayList<>();
        for (Edge edge = firstOut; edge != null; edge = edge.nextOut) {
            edges.add(edge);
        }
        for (Edge edge = withInEdges ? firstIn : null; edge != null; edge = edge.nextIn) {
            edges.add(edge);
        }
        return edges;
    }
}
