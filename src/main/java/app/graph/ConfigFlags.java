package app.graph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Node realizer: a box of width by height centred on (x, y). FLAG4 and enabled stay false.
 */
public abstract class ConfigFlags {
    static boolean FLAG4;
    static boolean enabled;
    private double x;
    private double y;
    private final double width = 30;
    private final double height = 30;

    public ConfigFlags() {
    }

    public ConfigFlags(ConfigFlags source) {
        this.x = source.x;
        this.y = source.y;
    }

    public abstract ConfigFlags createCopy(ConfigFlags source);

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
        Dispatcher.changed(this);
    }

    public boolean contains(double px, double py) {
        return Math.abs(px - x) <= width / 2 && Math.abs(py - y) <= height / 2;
    }

    /**
     * The point where the segment from (x1, y1) to (x2, y2) crosses the node's border: where it
     * leaves the node when it starts inside, else where it enters. False when it does not cross.
     */
    public boolean findPoint(double x1, double y1, double x2, double y2, Point2D result) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double[] p = {-dx, dx, -dy, dy};
        double[] q = {x1 - (x - width / 2), x + width / 2 - x1, y1 - (y - height / 2), y + height / 2 - y1};
        double t0 = 0;
        double t1 = 1;
        for (int i = 0; i < 4; i++) {
            if (p[i] == 0) {
                if (q[i] < 0) {
                    return false;
                }
            } else if (p[i] < 0) {
                t0 = Math.max(t0, q[i] / p[i]);
            } else {
                t1 = Math.min(t1, q[i] / p[i]);
            }
        }
        if (t0 > t1 || t0 == 0 && t1 == 1) {
            return false;
        }
        double t = t0 > 0 ? t0 : t1;
        result.setLocation(x1 + t * dx, y1 + t * dy);
        return true;
    }

    protected void paintNode(Graphics2D graphics) {
        Rectangle2D box = new Rectangle2D.Double(x - width / 2, y - height / 2, width, height);
        graphics.setColor(Color.WHITE);
        graphics.fill(box);
        graphics.setColor(Color.BLACK);
        graphics.draw(box);
    }
}
