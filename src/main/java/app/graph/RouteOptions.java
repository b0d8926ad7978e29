package app.graph;

import app.reflect.ItemList;
import app.reflect.ListCursor;

/**
 * The vertex list of an edge, from its source end to its target end.
 */
public class RouteOptions extends ItemList<Vertex> {
    /**
     * The first cell, or null when there is no vertex.
     */
    public ListCursor cursor() {
        return firstCell();
    }

    public ListCursor secondToLast() {
        return size() < 2 ? null : indexOf(get(size() - 2));
    }

    /**
     * The handle of a routed edge: its one vertex.
     */
    public Vertex single() {
        return first();
    }
}
