/*
 * Checks a configuration registry: parts stored under a name come back by name and interface type,
 * and unknown names or types give null. Switching a node to a configuration calls that
 * configuration's change handler first, then the node refreshes and invalidates.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.graph.layout.LayoutConfig;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RealizerRegistryTest {
    /**
     * Every part interface the registry is expected to hold; each gets a do-nothing proxy so one
     * lookup test covers all of them.
     */
    private static final Class[] PARTS = {EdgeConfig.class, ItemFactory.class, HitLocator.class, EdgeLabelConfig.class, ArrowConfig.class,
        SelectionConfig.class, BendConfig.class, PaintConfig.class, FontConfig.class, ShapeConfig.class, ColorConfig.class, LayoutConfig.class,
        TextConfig.class, NodeChangeHandler.class, SizeConfig.class, ImageConfig.class, StateConfig.class};
    private final RealizerRegistry registry = GenericNode.getRegistry();
    private final List<String> events = new ArrayList<>();

    @Test
    public void partsAreFoundByNameAndType() {
        Map parts = registry.createMap();
        for (Class type : PARTS) {
            // The proxies answer every call with null; only their identity matters, which
            // assertSame checks.
            parts.put(type, Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {type}, (p, m, a) -> null));
        }
        registry.registerConfiguration("all", parts);
        Set names = registry.getConfigurationNames();
        assertTrue(names.contains("all"));
        for (Class type : PARTS) {
            assertSame(type.getName(), parts.get(type), registry.getValue("all", type));
        }
        // String is not a stored part type and "none" was never registered, so both lookups give
        // null rather than throwing.
        assertNull(registry.getValue("all", String.class));
        assertNull(registry.getValue("none", EdgeConfig.class));
        registry.removeConfiguration("all");
        // The names set was fetched before the removal, so the test expects a live view of the
        // registry, not a copy.
        assertFalse(names.contains("all"));
    }

    /**
     * Logs refresh and invalidate into events so the order of calls after a configuration change
     * can be asserted.
     */
    private GenericNode recordingNode() {
        return new GenericNode() {
            public void refresh() {
                events.add("refresh");
            }

            public void invalidate() {
                events.add("invalidate");
            }
        };
    }

    @Test
    public void setConfigurationTellsTheHandlerThenRefreshes() {
        Map parts = registry.createMap();
        parts.put(NodeChangeHandler.class, (NodeChangeHandler) node -> events.add("changed to " + node.configuration.name));
        registry.registerConfiguration("plain", parts);
        GenericNode node = recordingNode();
        registry.setConfiguration(node, "plain");
        assertEquals(List.of("changed to plain", "refresh", "invalidate"), events);
        // Setting the same name again adds no events, because the node already uses that
        // configuration.
        registry.setConfiguration(node, "plain");
        assertEquals(3, events.size());
        // Registering the name again makes the next set count as a change, so three more events
        // follow, six in all.
        registry.registerConfiguration("plain", parts);
        registry.setConfiguration(node, "plain");
        assertEquals(6, events.size());
        try {
            registry.setConfiguration(node, "missing");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"missing\"", e.getMessage());
        }
    }
}
