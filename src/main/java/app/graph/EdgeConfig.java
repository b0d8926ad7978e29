package app.graph;

/**
 * The part of a node configuration for its edges.
 */
public interface EdgeConfig {
}
