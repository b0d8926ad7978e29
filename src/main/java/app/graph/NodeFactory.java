package app.graph;

/**
 * Makes the nodes of an edge configuration.
 */
public interface NodeFactory {
}
