package app.graph;

/**
 * Something at work on a canvas, such as a NodeAcceptor.
 */
public interface Element {
}
