package app.graph;

/**
 * Connects an edge to its configuration when the configuration is applied to it.
 */
public interface cC {
   void apply(ConfigKey edge);
}
