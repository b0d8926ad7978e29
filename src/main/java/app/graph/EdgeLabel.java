package app.graph;

import app.geom.BoundsBox;

/**
 * A text on an edge, in its box; the model, if any, is what places it.
 */
public class EdgeLabel {
    private final String text;
    private final Object model;
    private final BoundsBox bounds;
    private boolean visible = true;

    public EdgeLabel(String text, Object model, BoundsBox bounds) {
        this.text = text;
        this.model = model;
        this.bounds = bounds;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getText() {
        return text;
    }

    public Object getModel() {
        return model;
    }

    public BoundsBox getBounds() {
        return bounds;
    }
}
