package app.graph;

/**
 * Connects an edge to its configuration when the configuration is applied to it.
 */
public interface ConnectorFactory {
   void apply(ConfigKey edge);
}
