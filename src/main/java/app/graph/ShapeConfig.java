package app.graph;

/**
 * The part of a node configuration for its shape.
 */
public interface ShapeConfig {
}
