/*
 * Checks that a NodeCollector passed to visitNodes appends each node of the graph to the given
 * list in creation order: a, b, then c.
 */
package app.graph;

import static org.junit.Assert.assertEquals;

import app.reflect.Node;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NodeCollectorTest {
    @Test
    public void collectsTheVisitedNodesInOrder() {
        GraphModel graph = new GraphModel();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        ArrayList nodes = new ArrayList();
        graph.visitNodes(new NodeCollector(graph, nodes));
        assertEquals(List.of(a, b, c), nodes);
    }
}
