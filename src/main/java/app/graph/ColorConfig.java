package app.graph;

/**
 * The part of a node configuration for its colors.
 */
public interface ColorConfig {
}
