package app.graph;

/**
 * The part of a node configuration for its texts.
 */
public interface TextConfig {
}
