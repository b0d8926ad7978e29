package app.graph;

/**
 * The part of a node configuration for its selection.
 */
public interface SelectionConfig {
}
