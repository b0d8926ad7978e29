/*
 * Paints a chevron from two quadratic strokes that curve from x = -11 toward a tip near the
 * origin, using a dedicated stroke.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

class ChevronIcon implements Paintable
{
	GeneralPath upperStroke;
	GeneralPath lowerStroke;

	ChevronIcon()
	{
		upperStroke = new GeneralPath(PathIterator.WIND_NON_ZERO, 3);
		lowerStroke = new GeneralPath(PathIterator.WIND_NON_ZERO, 3);
		upperStroke.moveTo(-11, -5);
		upperStroke.quadTo(-4, -5, -1, 0.25f);
		lowerStroke.moveTo(-11, 5);
		lowerStroke.quadTo(-4, 5, -1, -0.25f);
	}

	public Rectangle getBounds()
	{
		return null;
	}

	public void paint(Graphics2D g)
	{
		Stroke old = g.getStroke();
		g.setStroke(Strokes.CHEVRON);
		g.draw(upperStroke);
		g.draw(lowerStroke);
		// Restores the caller's stroke so later painting on the same Graphics2D is unaffected.
		g.setStroke(old);
	}
}
