package app.graph;

/**
 * The default bend handler of an edge configuration.
 */
public class BendHandlerFactory implements BendHandler {
}
