package app.graph;

/**
 * What a NodePainter paints with.
 */
public interface Context {
}
