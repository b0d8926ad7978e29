package app.graph;

/**
 * The part of a node configuration for its fonts.
 */
public interface FontConfig {
}
