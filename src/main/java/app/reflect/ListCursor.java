package app.reflect;

/**
 * One cell of an ItemList: the item it holds and its neighbour cells.
 */
public final class ListCursor {
    Object item;
    ListCursor prev;
    ListCursor next;

    ListCursor(Object item) {
        this.item = item;
    }

    public Object current() {
        return item;
    }

    /**
     * The next cell, or null past the end.
     */
    public ListCursor next() {
        return next;
    }
}
