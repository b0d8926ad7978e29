/*
 * Declares a factory building a PaintTarget from canvas, angles and anchor.
 */
package app.graph;

public interface PainterFactory
{
	PaintTarget create(Canvas canvas, double startAngle, double endAngle, Anchor anchor);
}
