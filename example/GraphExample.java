/*
 * Builds a four-node graph with edges a->b, b->c, c->a and c->d, then prints each node set that
 * CycleFinder.findCycles returns as letters. It then lists every edge, marking those in
 * Reduction.selectEdges(g, true) and those set in the boolean edge map that Reduction.markDefault
 * was given.
 */
import app.graph2.CycleFinder;
import app.graph2.Reduction;
import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeMap;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeList;
import app.util.Maps;
import java.util.Arrays;
import java.util.List;

/** Builds a small graph, splits it into sets of non-adjacent nodes and breaks its cycles. */
public class GraphExample {
    public static void main(String[] args) {
        Graph g = new Graph();
        List<Node> nodes = List.of(g.createNode(), g.createNode(), g.createNode(), g.createNode());
        // Each node is named by its index in nodes, so the node at index 2 prints as c.
        String names = "abcd";
        g.createEdge(nodes.get(0), nodes.get(1));
        g.createEdge(nodes.get(1), nodes.get(2));
        g.createEdge(nodes.get(2), nodes.get(0));
        g.createEdge(nodes.get(2), nodes.get(3));

        for (NodeList set : CycleFinder.findCycles(g)) {
            StringBuilder line = new StringBuilder("set:");
            for (Object node : set.toArray()) {
                line.append(' ').append(names.charAt(nodes.indexOf(node)));
            }
            System.out.println(line);
        }

        // The map is built from a fresh boolean array with one entry per edge, all false, and
        // markDefault writes into it.
        EdgeMap reverse = Maps.edgeMap(new boolean[g.edgeCount()]);
        Reduction.markDefault(g, reverse);
        // The selected edges are turned into a list so that contains can test each edge in the
        // loop below.
        List<Object> onCycle = Arrays.asList(Reduction.selectEdges(g, true).toArray());
        for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
            Edge e = it.edge();
            System.out.println(names.charAt(nodes.indexOf(e.source())) + "->" + names.charAt(nodes.indexOf(e.target()))
                    + (onCycle.contains(e) ? " on a cycle" : "") + (reverse.getBool(e) ? ", reversed" : ""));
        }
    }
}
