/*
 * Tests the registry from ConfigKey.getRegistry(): storing part maps under names keyed by part
 * interface, refusing maps without a path calculator or bend handler, and applying a named map to
 * an edge. In the first test each part is a proxy whose every method returns null, so only
 * identity is checked.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.geom.PathIterator;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ConfigRegistryTest {
    /**
     * Sixteen part interfaces, each registered once under the name all.
     */
    private static final Class[] PARTS = {NodeFactory.class, EdgeFactory.class, LabelFactory.class, PortFactory.class,
        EdgeLabelFactory.class, PathCalculator.class, ArrowFactory.class, DecoratorFactory.class, RouteFactory.class,
        EdgeDrawer.class, BendHandler.class, ShapeRenderer.class, TextFactory.class, ConnectorFactory.class,
        LinkFactory.class, EdgeCalculator.class};
    private final ConfigRegistry registry = ConfigKey.getRegistry();

    @Test
    public void registeredPartsAreFoundByNameAndType() {
        Map parts = new HashMap();
        for (Class type : PARTS) {
            parts.put(type, Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {type}, (p, m, a) -> null));
        }
        registry.registerConfig("all", parts);
        Set names = registry.getConfigNames();
        assertTrue(names.contains("all"));
        for (Class type : PARTS) {
            // The type name is the failure message, so a mismatch names the part.
            assertSame(type.getName(), parts.get(type), registry.getConfig("all", type));
        }
        // A type that was not registered and an unknown name both yield null rather than an
        // exception.
        assertNull(registry.getConfig("all", String.class));
        assertNull(registry.getConfig("none", BendHandler.class));
        registry.registerConfig("defaults", registry.createDefaults());
        assertTrue(registry.getConfig("defaults", PathCalculator.class) instanceof PathCalculatorFactory);
        assertNull(registry.getConfig("defaults", EdgeDrawer.class));
        registry.removeConfig("all");
        // names was taken before the removal and no longer holds all, so getConfigNames returns a
        // live view, and adding to it throws.
        assertFalse(names.contains("all"));
        try {
            names.add("x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void registerNeedsAPathCalculatorAndABendHandler() {
        Map parts = registry.createDefaults();
        // Each map is otherwise the full defaults, so the missing part alone explains the refusal.
        parts.remove(PathCalculator.class);
        assertRefused(parts, "Need PathCalculator instance!");
        parts = registry.createDefaults();
        parts.remove(BendHandler.class);
        assertRefused(parts, "Need BendHandler instance!");
    }

    private void assertRefused(Map parts, String message) {
        try {
            registry.registerConfig("refused", parts);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
        // A refused map must leave no entry behind under its name.
        assertFalse(registry.getConfigNames().contains("refused"));
    }

    @Test
    public void applyConfigGivesTheEdgeItsPathAndConnector() {
        ConfigKey edge = new ConfigKey();
        PointNode target = new PointNode();
        target.setLocation(100, 0);
        edge.setNodes(new PointNode(), target);
        List<ConfigKey> connected = new ArrayList<>();
        Map parts = registry.createDefaults();
        // Draws a quadratic curve from start through control point (50, 50) to end and returns 1.
        parts.put(PathCalculator.class, new DelegatingPathCalculator((e, options, path, start, end) -> {
            path.moveTo(start.getX(), start.getY());
            path.quadTo(50, 50, end.getX(), end.getY());
            return 1;
        }));
        // Records each edge the connector factory is handed.
        parts.put(ConnectorFactory.class, (ConnectorFactory) connected::add);
        registry.registerConfig("curved", parts);
        edge.getShape();
        registry.applyConfig(edge, "curved");
        // After one apply the connector has seen the edge once and the edge needs no refresh.
        assertEquals(List.of(edge), connected);
        assertFalse(edge.needsRefresh());
        PathIterator it = edge.getShape().getPathIterator(null);
        // Skips the opening moveTo so the second segment, the curve, is checked.
        it.next();
        assertEquals(PathIterator.SEG_QUADTO, it.currentSegment(new double[6]));
        registry.applyConfig(edge, "curved");
        // A second apply under the same name does not hand the edge to the connector again.
        assertEquals(1, connected.size());
        try {
            // An unregistered name is refused with IllegalArgumentException, unlike getConfig,
            // which returns null.
            registry.applyConfig(edge, "unknown");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
