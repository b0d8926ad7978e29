package app.graph;

/**
 * Node realizer whose parts come from its configuration. It holds the one registry of node
 * configurations.
 */
public class GenericNode extends ConfigFlags {
    private static final RealizerRegistry registry = new RealizerRegistry();
    RealizerConfiguration configuration = registry.getDefaultConfiguration();

    public GenericNode() {
    }

    /**
     * Takes the configuration of another GenericNode; any other node gives the default one.
     */
    public GenericNode(ConfigFlags source) {
        super(source);
        if (source instanceof GenericNode) {
            this.configuration = ((GenericNode) source).configuration;
        }
    }

    public static RealizerRegistry getRegistry() {
        return registry;
    }

    public ConfigFlags createCopy(ConfigFlags source) {
        return new GenericNode(source);
    }

    /**
     * Run after the configuration changed; a node that derives state from its configuration
     * computes it again here.
     */
    public void refresh() {
    }

    /**
     * Run after refresh; a node that caches its drawing drops it here.
     */
    public void invalidate() {
    }
}
