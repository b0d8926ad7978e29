package app.graph;

import app.graph.layout.LayoutConfig;

/**
 * One named node configuration: a part of each type, or null where it has none.
 */
final class RealizerConfiguration {
    final String name;
    EdgeConfig edgeConfig;
    ItemFactory itemFactory;
    HitLocator hitLocator;
    EdgeLabelConfig edgeLabelConfig;
    ArrowConfig arrowConfig;
    SelectionConfig selectionConfig;
    BendConfig bendConfig;
    PaintConfig paintConfig;
    FontConfig fontConfig;
    ShapeConfig shapeConfig;
    ColorConfig colorConfig;
    LayoutConfig layoutConfig;
    TextConfig textConfig;
    NodeChangeHandler nodeChangeHandler;
    SizeConfig sizeConfig;
    ImageConfig imageConfig;
    StateConfig stateConfig;

    RealizerConfiguration(String name) {
        this.name = name;
    }
}
