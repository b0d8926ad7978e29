package app.geom;

/**
 * A rectangle: its left, top, width and height.
 */
public final class BoundsBox {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public BoundsBox(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
