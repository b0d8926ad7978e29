package app.graph;

/**
 * The part of a node configuration for its edge labels.
 */
public interface EdgeLabelConfig {
}
