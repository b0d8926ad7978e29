/*
 * An item list of nodes whose cursor walks an array copy.
 */
package app.reflect;

public class NodeList extends ItemList<Node> {
    public NodeCursor cursor() {
        return new ItemCursor(toArray());
    }
}
