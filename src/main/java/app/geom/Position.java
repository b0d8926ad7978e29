/*
 * Holds an x and y that never change after construction; getX and getY return them unless a
 * subclass overrides them.
 */
package app.geom;

/**
 * A point given by x and y.
 */
public class Position {
    public static final Position ORIGIN = new Position(0, 0);
    public final double x;
    public final double y;

    public Position(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
