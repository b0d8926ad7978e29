/*
 * Sequence of path segments that can be copied, reversed, written to coordinate arrays, or
 * appended to a GeneralPath.
 */
package app.graph;

import java.awt.geom.GeneralPath;

public interface PathSegments {
   int getSize();

   PathSegments copy();

   PathSegments reverse();

   int fillCoords(double[] coords);

   int fillCoords(float[] coords);

   void appendTo(GeneralPath path);
}
