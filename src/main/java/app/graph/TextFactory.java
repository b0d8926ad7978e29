package app.graph;

/**
 * Makes the texts of an edge configuration.
 */
public interface TextFactory {
}
