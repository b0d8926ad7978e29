package app.graph;

/**
 * Told when a node has been given another configuration, before the node is refreshed.
 */
public interface NodeChangeHandler {
    void nodeChanged(GenericNode node);
}
