package app.graph;

/**
 * The part of a node configuration for its painting.
 */
public interface PaintConfig {
}
