/*
 * Checks that a Traversal started at a visits the nodes reached along outgoing edges depth first,
 * each node once, and does not follow a skipped edge.
 */
package app.graph;

import static org.junit.Assert.assertEquals;

import app.reflect.Graph;
import app.reflect.Node;
import java.util.List;
import org.junit.Test;

public class PendingNodeIteratorTest {
    @Test
    public void traversalGoesDepthFirstOverSkippedAndVisitedEdges() {
        Graph g = new Graph();
        Node a = g.createNode();
        Node b = g.createNode();
        Node c = g.createNode();
        Node d = g.createNode();
        Node e = g.createNode();
        Node f = g.createNode();
        g.createEdge(a, b);
        g.createEdge(a, d);
        g.createEdge(b, c);
        g.createEdge(c, a);
        g.createEdge(b, d);
        g.createEdge(a, e).setSkipped(true);
        g.createEdge(f, a);
        // The walk goes from a to b, then to c, whose edge back to a is not followed again, then
        // to d. e is reached only by the skipped edge and f only points into a, so neither
        // appears.
        assertEquals(List.of(a, b, c, d), new Traversal().run(a));
    }
}
