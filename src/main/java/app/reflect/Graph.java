package app.reflect;

import java.util.ArrayList;

/**
 * A directed graph. The nodes and the edges in it are numbered densely from 0 in the order they
 * came in; hiding one moves the ones behind it down by one, unhiding puts it at the end.
 */
public class Graph {
    private final ArrayList<Node> nodeList = new ArrayList<>();
    private final ArrayList<Edge> edgeList = new ArrayList<>();

    public Node createNode() {
        Node node = new Node();
        unhide(node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(source, target);
        unhide(edge);
        return edge;
    }

    public NodeCursor nodes() {
        return new ItemCursor(nodeList.toArray());
    }

    public EdgeCursor edges() {
        return new ItemCursor(edgeList.toArray());
    }

    public boolean isEmpty() {
        return nodeList.isEmpty();
    }

    public int nodeCount() {
        return nodeList.size();
    }

    public int edgeCount() {
        return edgeList.size();
    }

    /**
     * Takes the node out of the graph; its edges are to be hidden first.
     */
    public void hide(Node node) {
        nodeList.remove(node.index);
        for (int i = node.index; i < nodeList.size(); i++) {
            nodeList.get(i).index = i;
        }
    }

    public void hide(Edge edge) {
        edgeList.remove(edge.index);
        for (int i = edge.index; i < edgeList.size(); i++) {
            edgeList.get(i).index = i;
        }
        edge.source.outEdges.removeCell(edge.outCell);
        edge.target.inEdges.removeCell(edge.inCell);
    }

    public void unhide(Node node) {
        node.index = nodeList.size();
        nodeList.add(node);
    }

    /**
     * Puts the edge back at the end of the graph's edges and of its nodes' edge lists.
     */
    public void unhide(Edge edge) {
        edge.index = edgeList.size();
        edgeList.add(edge);
        edge.source.outEdges.add(edge);
        edge.outCell = edge.source.outEdges.lastCell();
        edge.target.inEdges.add(edge);
        edge.inCell = edge.target.inEdges.lastCell();
    }
}
