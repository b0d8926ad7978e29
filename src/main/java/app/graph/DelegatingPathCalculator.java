package app.graph;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * A PathCalculator that forwards requests to an inner {@code PathCalculator}
 * and finishes the calculated path afterwards.
 */
public class DelegatingPathCalculator implements PathCalculator
{
	private PathCalculator inner;

	public DelegatingPathCalculator(PathCalculator inner)
	{
		this.inner = inner;
	}

	public PathCalculator getInner()
	{
		return inner;
	}

	public void setInner(PathCalculator inner)
	{
		this.inner = inner;
	}

	/**
	 * The inner result code is returned unchanged; the path is finished only after the inner
	 * calculation.
	 */
	public byte calculate(EdgeFigure edge, RouteOptions options, GeneralPath path, Point2D start, Point2D end)
	{
		if (inner != null)
		{
			byte result = inner.calculate(edge, options, path, start, end);
			PathHelper.finish(edge, path);
			return result;
		}
		// A missing inner calculator is an error, not an empty route.
		throw new IllegalStateException("Inner PathCalculator is null.");
	}
}
