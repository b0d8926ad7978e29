/*
 * Checks that the finder picks pairwise non-adjacent nodes on the path a-b-c-d. Splitting the
 * whole graph into such sets must cover every node once and leave the nodes, edges and edge order
 * as they were.
 */
package app.graph2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.reflect.EdgeCursor;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeList;
import org.junit.Test;

public class CycleFinderTest {
    private final Graph g = new Graph();
    private final Node a = g.createNode();
    private final Node b = g.createNode();
    private final Node c = g.createNode();
    private final Node d = g.createNode();

    public CycleFinderTest() {
        g.createEdge(a, b);
        g.createEdge(b, c);
        g.createEdge(c, d);
    }

    @Test
    public void findCyclePicksSmallestDegreeFirstAndNoTwoAdjacent() {
        // a and d have degree 1; after a is taken, b leaves and c drops to 1, ahead of d by order.
        assertArrayEquals(new Object[] {a, c}, CycleFinder.findCycle(g).toArray());
    }

    @Test
    public void findCyclesCoversEveryNodeOnceAndRestoresTheGraph() {
        NodeList[] sets = CycleFinder.findCycles(g);
        // After {a,c} is taken, b and d are left and are not adjacent, so they form the second
        // set.
        assertEquals(2, sets.length);
        assertArrayEquals(new Object[] {a, c}, sets[0].toArray());
        assertArrayEquals(new Object[] {b, d}, sets[1].toArray());
        assertEquals(4, g.nodeCount());
        assertEquals(3, g.edgeCount());
        // Every edge index 0 to 2 must still be present, so the removed edges were restored and
        // not replaced.
        boolean[] seen = new boolean[3];
        for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
            seen[it.edge().index()] = true;
        }
        assertArrayEquals(new boolean[] {true, true, true}, seen);
        // b keeps both edges and its first out-edge still leads to c, so the edges came back in
        // their former order.
        assertEquals(2, b.degree());
        assertSame(c, b.firstOutEdge().target());
    }
}
