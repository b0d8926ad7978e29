package app.graph;

/**
 * Makes the decorators of an edge configuration.
 */
public interface DecoratorFactory {
}
