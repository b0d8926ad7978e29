/*
 * Holds one cubic Bézier segment as two control points and an end point, and copies them as
 * doubles or floats, optionally through an AffineTransform, or appends them to a GeneralPath.
 */
package app.graph;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

final class CubicCurveSegment extends PathSegment
{
	double x1, y1, x2, y2, x3, y3;

	public int getType()
	{
		return 2;
	}

	public int copyPoints(double[] list)
	{
		list[0] = x1;
		list[1] = y1;
		list[2] = x2;
		list[3] = y2;
		list[4] = x3;
		list[5] = y3;
		// Returns the number of points written, three, so the array must hold at least six values.
		return 3;
	}

	public void appendTo(GeneralPath path)
	{
		path.curveTo((float) x1, (float) y1, (float) x2, (float) y2, (float) x3, (float) y3);
	}

	public int copyFloatPoints(float[] list)
	{
		list[0] = (float) x1;
		list[1] = (float) y1;
		list[2] = (float) x2;
		list[3] = (float) y2;
		list[4] = (float) x3;
		list[5] = (float) y3;
		return 3;
	}

	int copyTransformedFloats(float[] coords, AffineTransform at)
	{
		coords[0] = (float) x1;
		coords[1] = (float) y1;
		coords[2] = (float) x2;
		coords[3] = (float) y2;
		coords[4] = (float) x3;
		coords[5] = (float) y3;

		// Transforms the three points in place within the same array.
		at.transform(coords, 0, coords, 0, 3);
		return 3;
	}

	int copyTransformedPoints(double[] coords, AffineTransform at)
	{
		coords[0] = x1;
		coords[1] = y1;
		coords[2] = x2;
		coords[3] = y2;
		coords[4] = x3;
		coords[5] = y3;

		at.transform(coords, 0, coords, 0, 3);
		return 3;
	}
}
