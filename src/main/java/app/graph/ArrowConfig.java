package app.graph;

/**
 * The part of a node configuration for its arrows.
 */
public interface ArrowConfig {
}
