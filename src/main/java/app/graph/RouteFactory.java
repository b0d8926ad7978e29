package app.graph;

/**
 * Makes the routes of an edge configuration.
 */
public interface RouteFactory {
}
