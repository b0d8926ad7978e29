package app.graph;

/**
 * The part of a node configuration for its size.
 */
public interface SizeConfig {
}
