package app.graph;

/**
 * Makes the links of an edge configuration.
 */
public interface LinkFactory {
}
