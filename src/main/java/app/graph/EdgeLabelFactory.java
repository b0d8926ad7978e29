package app.graph;

/**
 * Makes the edge labels of an edge configuration.
 */
public interface EdgeLabelFactory {
}
