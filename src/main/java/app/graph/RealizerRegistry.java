/*
 * Keeps named RealizerConfiguration objects in a map. Each configuration holds seventeen optional
 * parts, filled from a map keyed by each part's Class. registerConfiguration and configureNode
 * both build configurations through createConfiguration. setConfiguration and configureNode attach
 * a configuration to a GenericNode and then run applyConfiguration, which notifies the optional
 * change handler and then refreshes and invalidates the node. getValue reads one part back by name
 * and Class.
 */
package app.graph;

import app.graph.layout.LayoutConfig;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerRegistry {
    /**
     * Held apart from the map, so the name DEFAULT is not listed in getConfigurationNames and
     * cannot be looked up unless something is registered under it.
     */
    private final RealizerConfiguration defaultConfiguration = new RealizerConfiguration("DEFAULT");
    Map configurations = new HashMap();
    /**
     * A read-only view over the map's keys, so it reflects later register and remove calls, and
     * callers cannot change the registry through it.
     */
    Set configurationNames = Collections.unmodifiableSet(configurations.keySet());

    RealizerRegistry() {
    }

    /*
     * Maps Class to Object
    */
    public Map createMap() {
        return new HashMap();
    }

    /**
     * The parts are read from the map once, so later changes to the map do not affect the stored
     * configuration. Registering an existing name replaces the entry, but nodes already holding
     * the old object keep it and are not re-applied.
     */
    public void registerConfiguration(String name, Map configParts) {
        RealizerConfiguration configuration = createConfiguration(name, configParts);

        configurations.put(name, configuration);
    }


    // Returns the part of the named configuration that is registered for the given type.
    public Object getValue(String configurationName, Class key) {
        // Returns null both for an unknown name and for a Class that is not one of the seventeen
        // part types. Matching is by exact class, so passing an implementing class instead of the
        // part type also gives null.
        RealizerConfiguration configuration = (RealizerConfiguration)configurations.get(configurationName);
        if (configuration == null) {
            return null;
        }
        if (key == EdgeConfig.class) {
            return configuration.edgeConfig;
        }
        if (key == ItemFactory.class) {
            return configuration.itemFactory;
        }
        if (key == HitLocator.class) {
            return configuration.hitLocator;
        }
        if (key == EdgeLabelConfig.class) {
            return configuration.edgeLabelConfig;
        }
        if (key == ArrowConfig.class) {
            return configuration.arrowConfig;
        }
        if (key == SelectionConfig.class) {
            return configuration.selectionConfig;
        }
        if (key == BendConfig.class) {
            return configuration.bendConfig;
        }
        if (key == PaintConfig.class) {
            return configuration.paintConfig;
        }
        if (key == FontConfig.class) {
            return configuration.fontConfig;
        }
        if (key == ShapeConfig.class) {
            return configuration.shapeConfig;
        }
        if (key == ColorConfig.class) {
            return configuration.colorConfig;
        }
        if (key == LayoutConfig.class) {
            return configuration.layoutConfig;
        }
        if (key == TextConfig.class) {
            return configuration.textConfig;
        }
        if (key == NodeChangeHandler.class) {
            return configuration.nodeChangeHandler;
        }
        if (key == SizeConfig.class) {
            return configuration.sizeConfig;
        }
        if (key == ImageConfig.class) {
            return configuration.imageConfig;
        }
        if (key == StateConfig.class) {
            return configuration.stateConfig;
        }
        return null;
    }


    RealizerConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }


    /**
     * Throws IllegalArgumentException for a name that was never registered or has been removed.
     */
    RealizerConfiguration getConfiguration(String configurationName) {
        RealizerConfiguration configuration = (RealizerConfiguration)configurations.get(configurationName);
        if (configuration == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""+ configurationName +"\"");
        }
        return configuration;
    }


    public void setConfiguration(GenericNode node, String configurationName) {
        RealizerConfiguration configuration = getConfiguration(configurationName);

        // Matching is by object identity, so re-running the handler, refresh and invalidate
        // happens only when the node's configuration object actually changes. A re-registered name
        // yields a new object and triggers them.
        if (node.configuration != configuration) {
            node.configuration = configuration;
            applyConfiguration(node);
        }
    }


    public Set getConfigurationNames() {
        return configurationNames;
    }

    /**
     * Nodes that already hold this configuration keep it. Later lookups by the name return null
     * from getValue or throw from getConfiguration.
     */
    public void removeConfiguration(String configurationName) {
        configurations.remove(configurationName);
    }

    static void applyConfiguration(GenericNode realizer) {
        NodeChangeHandler nodeChangeHandler = realizer.configuration.nodeChangeHandler;
        if (nodeChangeHandler != null) {
            nodeChangeHandler.nodeChanged(realizer);
        }
        realizer.refresh();
        realizer.invalidate();
    }

    /**
     * The configuration built here is never put in the map, so it is not listed among the names
     * and cannot be reached through them.
     */
    static void configureNode(GenericNode realizer, String configurationName, Map configParts) {
        realizer.configuration = createConfiguration(configurationName, configParts);
        applyConfiguration(realizer);
    }

    private static RealizerConfiguration createConfiguration(String configurationName, Map configParts) {
        // Any part type missing from the map leaves its slot null; a map holding only a
        // PaintConfig gives sixteen null parts. Keys other than the seventeen part classes are
        // ignored, and a value of the wrong type under a key throws ClassCastException.
        RealizerConfiguration configuration = new RealizerConfiguration(configurationName);
        configuration.edgeConfig = (EdgeConfig)configParts.get(EdgeConfig.class);
        configuration.itemFactory = (ItemFactory)configParts.get(ItemFactory.class);
        configuration.hitLocator = (HitLocator)configParts.get(HitLocator.class);
        configuration.edgeLabelConfig = (EdgeLabelConfig)configParts.get(EdgeLabelConfig.class);
        configuration.arrowConfig = (ArrowConfig)configParts.get(ArrowConfig.class);
        configuration.selectionConfig = (SelectionConfig)configParts.get(SelectionConfig.class);
        configuration.bendConfig = (BendConfig)configParts.get(BendConfig.class);
        configuration.paintConfig = (PaintConfig)configParts.get(PaintConfig.class);
        configuration.fontConfig = (FontConfig)configParts.get(FontConfig.class);
        configuration.shapeConfig = (ShapeConfig)configParts.get(ShapeConfig.class);
        configuration.colorConfig = (ColorConfig)configParts.get(ColorConfig.class);
        configuration.layoutConfig = (LayoutConfig)configParts.get(LayoutConfig.class);
        configuration.textConfig = (TextConfig)configParts.get(TextConfig.class);
        configuration.nodeChangeHandler = (NodeChangeHandler)configParts.get(NodeChangeHandler.class);
        configuration.sizeConfig = (SizeConfig)configParts.get(SizeConfig.class);
        configuration.imageConfig = (ImageConfig)configParts.get(ImageConfig.class);
        configuration.stateConfig = (StateConfig)configParts.get(StateConfig.class);
        return configuration;
    }
}
