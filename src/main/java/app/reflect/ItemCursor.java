package app.reflect;

/**
 * Cursor over a snapshot of nodes or edges, so the graph may change while it is walked.
 */
final class ItemCursor implements NodeCursor, EdgeCursor {
    private final Object[] items;
    private int position;

    ItemCursor(Object[] items) {
        this.items = items;
    }

    public boolean ok() {
        return position >= 0 && position < items.length;
    }

    public void next() {
        position++;
    }

    public void prev() {
        position--;
    }

    public void start() {
        position = 0;
    }

    public void toLast() {
        position = items.length - 1;
    }

    public Node node() {
        return (Node) items[position];
    }

    public Edge edge() {
        return (Edge) items[position];
    }
}
