package app.reflect;

/**
 * Walks a sequence of nodes: ok while it stands on one.
 */
public interface NodeCursor {
    boolean ok();

    void next();

    Node node();
}
