package app.graph;

/**
 * Calculates the edges of an edge configuration.
 */
public interface EdgeCalculator {
}
