/*
 * An item list of edges whose cursor walks an array copy.
 */
package app.reflect;

public class EdgeList extends ItemList<Edge> {
    public EdgeCursor cursor() {
        return new ItemCursor(toArray());
    }
}
