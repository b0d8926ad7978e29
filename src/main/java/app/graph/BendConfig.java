package app.graph;

/**
 * The part of a node configuration for its bends.
 */
public interface BendConfig {
}
