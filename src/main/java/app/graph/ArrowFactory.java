package app.graph;

/**
 * Makes the arrows of an edge configuration.
 */
public interface ArrowFactory {
}
