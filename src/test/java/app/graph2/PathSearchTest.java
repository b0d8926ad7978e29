/*
 * Checks a search for the cheapest directed paths from a source to a target under per-edge costs.
 * Results come either as a list capped at k or as an enumerator that yields paths in cost order
 * and then ends.
 */
package app.graph2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.reflect.Edge;
import app.reflect.EdgeList;
import app.reflect.Enumerator;
import app.reflect.Graph;
import app.reflect.ItemList;
import app.reflect.Node;
import app.util.Maps;
import app.reflect.DataProvider;
import org.junit.Test;

public class PathSearchTest {
    private final Graph g = new Graph();
    private final Node s = g.createNode();
    private final Node a = g.createNode();
    private final Node b = g.createNode();
    private final Node t = g.createNode();
    /**
     * Indexed by edge index; eight slots cover the most edges any test creates.
     */
    private final double[] costs = new double[8];
    private final DataProvider cost = Maps.edgeMap(costs);

    private Edge edge(Node from, Node to, double c) {
        Edge e = g.createEdge(from, to);
        costs[e.index()] = c;
        return e;
    }

    @Test
    public void createPathsGivesTheCheapestPathsFirst() {
        Edge sa = edge(s, a, 1);
        Edge at = edge(a, t, 1);
        Edge st = edge(s, t, 3);
        Edge sb = edge(s, b, 1);
        Edge bt = edge(b, t, 3);
        // The paths cost 2 for s-a-t, 3 for s-t and 4 for s-b-t, so a cap of 2 keeps the first
        // two.
        ItemList paths = new PathSearch().createPaths(g, cost, s, t, 2);
        assertEquals(2, paths.size());
        assertArrayEquals(new Object[] {sa, at}, ((EdgeList) paths.get(0)).toArray());
        assertArrayEquals(new Object[] {st}, ((EdgeList) paths.get(1)).toArray());
        // A cap above the number of paths gives only the three that exist.
        paths = new PathSearch().createPaths(g, cost, s, t, 10);
        assertEquals(3, paths.size());
        assertArrayEquals(new Object[] {sb, bt}, ((EdgeList) paths.get(2)).toArray());
    }

    @Test
    public void pathsThroughSeveralDetoursComeInCostOrder() {
        Edge sx1 = edge(s, a, 1);
        Edge sx2 = edge(s, a, 2);
        Edge xt1 = edge(a, t, 1);
        Edge xt3 = edge(a, t, 3);
        Enumerator paths = new PathSearch().createIterator(g, cost, s, t, 10);
        // The totals are 1+1=2, 2+1=3, 1+3=4 and 2+3=5, so each pairing of parallel edges comes
        // out once, in this order.
        Object[][] expected = {{sx1, xt1}, {sx2, xt1}, {sx1, xt3}, {sx2, xt3}};
        for (Object[] path : expected) {
            assertArrayEquals(path, ((EdgeList) paths.nextElement()).toArray());
        }
        assertFalse(paths.hasMoreElements());
    }

    @Test
    public void noPathGivesNothing() {
        edge(s, a, 1);
        // The edge from t to s points away from t, so s reaches only a and there is no path.
        edge(t, s, 1);
        assertEquals(0, new PathSearch().createPaths(g, cost, s, t, 3).size());
    }
}
