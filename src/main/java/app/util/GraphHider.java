package app.util;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.NodeList;

import java.util.LinkedHashSet;

/**
 * Hides nodes and edges of a graph and brings them all back at once.
 */
public class GraphHider {
    private final Graph graph;
    private final LinkedHashSet<Node> nodes = new LinkedHashSet<>();
    private final LinkedHashSet<Edge> edges = new LinkedHashSet<>();

    public GraphHider(Graph graph) {
        this.graph = graph;
    }

    /**
     * An edge met twice, as a self-loop is by its node's edges, is hidden once.
     */
    public void hide(EdgeCursor cursor) {
        for (; cursor.ok(); cursor.next()) {
            if (edges.add(cursor.edge())) {
                graph.hide(cursor.edge());
            }
        }
    }

    /**
     * Hides the nodes with the edges they still have.
     */
    public void hide(NodeList list) {
        for (NodeCursor cursor = list.cursor(); cursor.ok(); cursor.next()) {
            hide(cursor.node().edges());
            nodes.add(cursor.node());
            graph.hide(cursor.node());
        }
    }

    public void unhideAll() {
        for (Node node : nodes) {
            graph.unhide(node);
        }
        for (Edge edge : edges) {
            graph.unhide(edge);
        }
        nodes.clear();
        edges.clear();
    }
}
