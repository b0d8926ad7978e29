package app.graph;

/**
 * Makes the edges of an edge configuration.
 */
public interface EdgeFactory {
}
