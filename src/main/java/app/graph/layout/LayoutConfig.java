package app.graph.layout;

/**
 * The part of a node configuration for its layout.
 */
public interface LayoutConfig {
}
