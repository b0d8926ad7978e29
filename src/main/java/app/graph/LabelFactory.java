package app.graph;

/**
 * Makes the labels of an edge configuration.
 */
public interface LabelFactory {
}
