package app.graph;

/**
 * The part of a node configuration for its images.
 */
public interface ImageConfig {
}
