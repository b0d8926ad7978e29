/*
 * Checks routines that mark edges whose reversal leaves the graph acyclic, with or without edge
 * costs, and routines that collect the edges on cycles, either following edge direction or
 * ignoring it. acyclicAfterReversal checks any marking with a topological sort; marked lists the
 * marked edges in graph order so results compare as arrays.
 */
package app.graph2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.reflect.Edge;
import app.reflect.EdgeCursor;
import app.reflect.EdgeMap;
import app.reflect.Graph;
import app.reflect.Node;
import app.util.Maps;
import org.junit.Test;

public class ReductionTest {
    private final Graph g = new Graph();
    private final Node a = g.createNode();
    private final Node b = g.createNode();
    private final Node c = g.createNode();
    private final Node d = g.createNode();

    /**
     * Sized by the edge count when called, so each test calls it only after creating its edges.
     */
    private EdgeMap marks() {
        return Maps.edgeMap(new boolean[g.edgeCount()]);
    }

    private Object[] marked(EdgeMap mark) {
        java.util.ArrayList<Edge> list = new java.util.ArrayList<>();
        for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
            if (mark.getBool(it.edge())) {
                list.add(it.edge());
            }
        }
        return list.toArray();
    }

    /** True when no directed cycle is left once the marked edges are reversed. */
    private boolean acyclicAfterReversal(EdgeMap mark) {
        int n = g.nodeCount();
        int[] in = new int[n];
        java.util.List<java.util.List<Integer>> out = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(new java.util.ArrayList<>());
        }
        for (EdgeCursor it = g.edges(); it.ok(); it.next()) {
            Edge e = it.edge();
            // A marked edge counts from target to source, which is the graph with that edge
            // reversed.
            int s = mark.getBool(e) ? e.target().index() : e.source().index();
            int t = mark.getBool(e) ? e.source().index() : e.target().index();
            out.get(s).add(t);
            in[t]++;
        }
        // Nodes on a cycle never reach zero incoming edges, so fewer than n are taken; node
        // indices serve as array positions and must run from 0 to n-1.
        java.util.ArrayDeque<Integer> ready = new java.util.ArrayDeque<>();
        for (int i = 0; i < n; i++) {
            if (in[i] == 0) {
                ready.add(i);
            }
        }
        int done = 0;
        while (!ready.isEmpty()) {
            done++;
            for (int t : out.get(ready.poll())) {
                if (--in[t] == 0) {
                    ready.add(t);
                }
            }
        }
        return done == n;
    }

    @Test
    public void markDefaultMarksTheOutgoingSideOnATie() {
        Edge ab = g.createEdge(a, b);
        g.createEdge(b, c);
        g.createEdge(c, a);
        EdgeMap mark = marks();
        Reduction.markDefault(g, mark);
        // In the triangle a→b→c→a, marking ab alone leaves b→a, b→c and c→a, which has no cycle.
        assertArrayEquals(new Object[] {ab}, marked(mark));
        assertTrue(acyclicAfterReversal(mark));
    }

    @Test
    public void markByCostMarksTheCheaperSide() {
        Edge ab = g.createEdge(a, b);
        g.createEdge(b, c);
        Edge ca = g.createEdge(c, a);
        double[] costs = new double[3];
        costs[ab.index()] = 5;
        // Index 1 is the edge from b to c; with costs 5, 1 and 1, the edge from c to a is marked
        // rather than the costly edge from a to b.
        costs[1] = 1;
        costs[ca.index()] = 1;
        EdgeMap mark = marks();
        Reduction.markByCost(g, mark, Maps.edgeMap(costs));
        assertArrayEquals(new Object[] {ca}, marked(mark));
        assertTrue(acyclicAfterReversal(mark));
    }

    @Test
    public void markByCostLeavesAnAcyclicGraphOnDenseCycles() {
        Node[] nodes = {a, b, c, d};
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // Keeps pairs where i+2j is not a multiple of 3, which gives ten edges with
                // two-cycles between a-b, a-c, b-c, b-d and c-d.
                if (i != j && (i + 2 * j) % 3 != 0) {
                    g.createEdge(nodes[i], nodes[j]);
                }
            }
        }
        EdgeMap mark = marks();
        Reduction.markDefault(g, mark);
        assertTrue(acyclicAfterReversal(mark));
        // The same map is reused, so markSmallerSide starts from markDefault's marks, and the
        // result must still be acyclic.
        Reduction.markSmallerSide(g, mark);
        assertTrue(acyclicAfterReversal(mark));
    }

    @Test
    public void markSmallerSideMarksTheBackEdgeOfTheSearch() {
        g.createEdge(a, b);
        g.createEdge(b, c);
        Edge ca = g.createEdge(c, a);
        g.createEdge(a, c);
        EdgeMap mark = marks();
        Reduction.markSmallerSide(g, mark);
        // From a the search reaches b, then c, so c to a leads back to the start and is marked; a
        // to c skips ahead and stays unmarked.
        assertArrayEquals(new Object[] {ca}, marked(mark));
    }

    @Test
    public void cycleEdgesGivesOneDirectedCycle() {
        g.createEdge(a, b);
        Edge bc = g.createEdge(b, c);
        Edge cd = g.createEdge(c, d);
        Edge db = g.createEdge(d, b);
        // The edge from a to b leads into the cycle b, c, d but is not part of it.
        assertArrayEquals(new Object[] {bc, cd, db}, Reduction.cycleEdges(g, true).toArray());
    }

    @Test
    public void cycleEdgesFollowsDirectionOnlyWhenDirected() {
        Edge ab = g.createEdge(a, b);
        Edge cb = g.createEdge(c, b);
        Edge ac = g.createEdge(a, c);
        assertEquals(0, Reduction.cycleEdges(g, true).size());
        // There is no directed cycle, but the three edges form a triangle when direction is
        // ignored.
        assertArrayEquals(new Object[] {ab, cb, ac}, Reduction.cycleEdges(g, false).toArray());
    }

    @Test
    public void cycleEdgesOfASelfLoopIsTheLoopAlone() {
        g.createEdge(a, b);
        Edge bb = g.createEdge(b, b);
        // The self-loop on b is a cycle by itself in both modes, and a to b lies on none.
        assertArrayEquals(new Object[] {bb}, Reduction.cycleEdges(g, true).toArray());
        assertArrayEquals(new Object[] {bb}, Reduction.cycleEdges(g, false).toArray());
    }

    @Test
    public void selectEdgesOnDirectedCyclesKeepsSelfLoops() {
        Edge ab = g.createEdge(a, b);
        Edge ba = g.createEdge(b, a);
        g.createEdge(b, c);
        Edge cc = g.createEdge(c, c);
        // The edge from b to c lies on no cycle; the two-cycle between a and b and the self-loop
        // on c are kept.
        assertArrayEquals(new Object[] {ab, ba, cc}, Reduction.selectEdges(g, true).toArray());
    }

    @Test
    public void selectEdgesIgnoringDirectionLeavesBridgesOut() {
        Edge ab = g.createEdge(a, b);
        Edge cb = g.createEdge(c, b);
        Edge ac = g.createEdge(a, c);
        g.createEdge(c, d);
        Edge dd = g.createEdge(d, d);
        // The edge from c to d is a bridge on no undirected cycle, while the self-loop at d still
        // counts.
        assertArrayEquals(new Object[] {ab, cb, ac, dd}, Reduction.selectEdges(g, false).toArray());
    }
}
