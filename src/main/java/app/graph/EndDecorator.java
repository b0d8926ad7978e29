package app.graph;

import java.awt.geom.Rectangle2D;

/**
 * One end of an edge: its anchor lies on the node, offset from the node's centre by (dx, dy).
 */
public class EndDecorator {
    double dx;
    double dy;

    public double anchorX(ConfigFlags node) {
        return node.getX() + dx;
    }

    public double anchorY(ConfigFlags node) {
        return node.getY() + dy;
    }

    /**
     * Grows the rectangle to hold the anchor.
     */
    void layout(Rectangle2D.Float rect, ConfigFlags node) {
        rect.add(anchorX(node), anchorY(node));
    }
}
