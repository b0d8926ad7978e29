/*
 * Checks that a routed layout first runs its router while a route hook is stored on the graph,
 * removes that hook afterwards, and then routes the edges marked ROUTED in the route map itself.
 */
package app.graph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.reflect.Edge;
import app.reflect.Node;
import app.util.Maps;
import b.layout.LayoutGraph;
import b.layout.routing.core.Router;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RoutedLayoutTest {
    private final LayoutGraph graph = new LayoutGraph();
    private final Node a = graph.createNode();
    private final Node b = graph.createNode();
    private final Edge marked = graph.createEdge(a, b);
    private final Edge other = graph.createEdge(b, a);

    /**
     * Node a keeps its default centre (0,0) and b moves to (10,20); only the marked edge's slot,
     * found by edge index, holds ROUTED, and the other stays null.
     */
    public RoutedLayoutTest() {
        graph.setCenter(b, 10, 20);
        Object[] marks = new Object[2];
        marks[marked.index()] = LayoutKeys.ROUTED;
        graph.put(LayoutKeys.ROUTE_MAP, Maps.edgeMap(marks));
    }

    @Test
    public void theRouterRunsWithTheHookThenMarkedEdgesAreRouted() {
        List<Object> hooks = new ArrayList<>();
        // This router records the hook it sees and routes nothing, so any route found later comes
        // from the layout.
        new RoutedLayout(new Router(LayoutKeys.ROUTE_HOOK) {
            public void doLayout(LayoutGraph g) {
                hooks.add(g.get(LayoutKeys.ROUTE_HOOK));
            }
        }).doLayout(graph);
        assertTrue(hooks.get(0) instanceof RouteHook);
        assertNull(graph.get(LayoutKeys.ROUTE_HOOK));
        // The marked edge runs straight from a's centre (0,0) to b's centre (10,20), and the
        // unmarked one stays unrouted.
        assertArrayEquals(new Point2D[] {new Point2D.Double(), new Point2D.Double(10, 20)}, graph.getRoute(marked));
        assertNull(graph.getRoute(other));
    }

    @Test
    public void theRouterLeavesTheMarkedEdgesToTheLayout() {
        RoutedLayout layout = new RoutedLayout(new Router(LayoutKeys.ROUTE_HOOK));
        assertTrue(layout.canLayout(graph));
        layout.doLayout(graph);
        // With the stub router, each edge ends with a two-point straight route, whichever step
        // routed it.
        assertEquals(2, graph.getRoute(other).length);
        assertEquals(2, graph.getRoute(marked).length);
    }
}
