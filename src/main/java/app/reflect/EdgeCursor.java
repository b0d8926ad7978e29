package app.reflect;

/**
 * Walks a sequence of edges in both directions: ok while it stands on one.
 */
public interface EdgeCursor {
    boolean ok();

    void next();

    void prev();

    void start();

    void toLast();

    Edge edge();
}
