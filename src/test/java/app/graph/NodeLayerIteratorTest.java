/*
 * Builds nodes in a GraphModel, each either shown through a realizer or not and either a group or
 * not, and checks the items that a NodeLayerIterator fills into a NodeCollection. rows names each
 * item as a node row or a group state, together with its node's index.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.reflect.Node;
import app.reflect.NodeList;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NodeLayerIteratorTest {
    private final GraphModel graph = new GraphModel();
    private final NodeList nodes = new NodeList();

    private Node node(boolean shown, boolean group) {
        Node node = graph.createNode();
        if (shown) {
            graph.setRealizer(node, new PointNode());
        }
        graph.setGroupNode(node, group);
        nodes.add(node);
        return node;
    }

    private List<String> rows(NodeCollection collection) {
        List<String> rows = new ArrayList<>();
        for (Object item : collection.items) {
            rows.add(item instanceof NodeRow ? "row " + ((NodeRow) item).node.index() : "group " + ((GroupNodeState) item).node.index());
        }
        return rows;
    }

    @Test
    public void rowsFollowTheNodesWithTheStateOfOpenGroups() {
        node(true, false);
        node(false, false);
        node(false, true);
        Node folded = node(true, true);
        node(true, false);
        NodeCollection collection = new NodeCollection(graph, nodes);
        // Only node 3 is folded; node 2 stays an open group.
        collection.folded.add(folded);
        assertTrue(new NodeLayerIterator(collection).advance());
        // Node 1, hidden and not a group, gets no row. The open group 2 gets a row followed by its
        // group state even without a realizer. The folded group 3 gets only a row.
        assertEquals(List.of("row 0", "row 2", "group 2", "row 3", "row 4"), rows(collection));
    }

    @Test
    public void hiddenRowsAfterAnOpenGroupAreRemoved() {
        node(true, true);
        node(false, false);
        node(true, false);
        NodeCollection collection = new NodeCollection(graph, nodes);
        assertTrue(new NodeLayerIterator(collection).advance());
        // Hidden node 1, which comes after the open group 0, is removed, leaving row 0, group 0
        // and row 2.
        assertEquals(List.of("row 0", "group 0", "row 2"), rows(collection));
    }

    @Test
    public void fillingWaitsWhileItemsAreBeingHidden() {
        node(true, false);
        NodeCollection collection = new NodeCollection(graph, nodes);
        // While hidden holds an entry, advance returns false and adds no items; after it is
        // cleared, the same iterator fills in the row.
        collection.hidden.add("row");
        NodeLayerIterator iterator = new NodeLayerIterator(collection);
        assertFalse(iterator.advance());
        assertTrue(collection.items.isEmpty());
        collection.hidden.clear();
        assertTrue(iterator.advance());
        assertEquals(List.of("row 0"), rows(collection));
    }
}
