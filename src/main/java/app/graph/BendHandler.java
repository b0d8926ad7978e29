package app.graph;

/**
 * Handles the bends of an edge configuration.
 */
public interface BendHandler {
}
