package app.graph;

/**
 * The part of a node configuration for its states.
 */
public interface StateConfig {
}
