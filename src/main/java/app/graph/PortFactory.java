package app.graph;

/**
 * Makes the ports of an edge configuration.
 */
public interface PortFactory {
}
