package app.graph;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

/**
 * One segment of a path: its type, its points, and how it is appended to a GeneralPath.
 */
abstract class PathSegment {
    public abstract int getType();

    public abstract int copyPoints(double[] list);

    public abstract void appendTo(GeneralPath path);

    public abstract int copyFloatPoints(float[] list);

    abstract int copyTransformedFloats(float[] coords, AffineTransform at);

    abstract int copyTransformedPoints(double[] coords, AffineTransform at);
}
