/*
 * Paints a round magnifying lens over the canvas, and paint calls alternate between re-registering
 * itself and drawing. When drawing, it lends every canvas painter except the host's overlay to a
 * secondary Canvas. That canvas renders a view scaled by the lens zoom, either into an offscreen
 * image or straight through a circular clip. The borrowed painters are then removed and the circle
 * is outlined. Center, radius and zoom are plain state read on the next paint.
 */
package app.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

import app.geom.Position;
import app.reflect.ItemList;

class MagnifierPainter implements Paintable
{
	private final ViewHost viewHost;

	/**
	 * Painters lent to the secondary canvas during one paint; drainPending empties it, undoing
	 * collectOverlapping.
	 */
	ItemList pending;

	private boolean skipPaint;

	private double zoom;

	private int radius;

	private Position center;

	private BufferedImage buffer;

	private Canvas painter;

	MagnifierPainter(ViewHost viewHost, Canvas painter)
	{
		this.viewHost = viewHost;
		skipPaint = true;
		pending = new ItemList();
		zoom = 2.0;
		radius = 100;
		center = Position.ORIGIN;
		this.painter = painter;
	}

	public void paint(Graphics2D g)
	{
		/* here we paint the Magnifier's round lens */
		if (skipPaint)
		{
			/* every other call only re-registers this painter and returns */
			viewHost.canvas.addPainter(this);
			viewHost.canvas.addOverlay(this);
			skipPaint = false;
			return;
		}

		skipPaint = true;
		// Works on a copy so transform, clip, color and stroke changes don't leak to the caller;
		// the copy is disposed at the end.
		g = (Graphics2D) g.create();
		Rectangle2D frame = getMagnifierFrame();
		Ellipse2D clip = new Ellipse2D.Double();
		clip.setFrame(frame);

		final double viewZoom = viewHost.canvas.getZoomFactor();
		// Undoes the view scale so the buffer is drawn at screen size; with view zoom 2, a
		// 200-pixel buffer spans 100 world units.
		final double invViewZoom = 1 / viewZoom;

		// With zoom exactly 1.0 only the outline is drawn.
		if (zoom != 1.0)
		{
			/* if there's no need for magnification, skip this part */
			Shape saved = g.getClip();
			AffineTransform sat = g.getTransform();
			// Setting this client property on the canvas to any non-null value selects direct
			// clipped painting instead of the buffer.
			if (viewHost.canvas.getClientProperty("MagnifierViewMode.noDoubleBuffering") == null)
			{
				/* if not skipping double-buffering, create buffer */
				g.translate(frame.getX(), frame.getY());
				int r = radius;
				int d = 2 * r;
				// Example: radius 100 needs a 200 by 200 buffer; a larger existing buffer is kept
				// and only its top-left 200 by 200 area is used.
				if (buffer == null || buffer.getWidth() < d || buffer.getHeight() < d)
				{
					buffer = createBuffer(g, d, d);
				}
				Graphics2D bg = buffer.createGraphics();
				bg.addRenderingHints(g.getRenderingHints());
				bg.setClip(0, 0, d, d);
				collectOverlapping();
				ShapeContainer container = viewHost.createContainer();
				painter.setContainer(container);
				painter.setSize(d, d);
				// The secondary canvas works in screen pixels, so its scale combines lens zoom and
				// view zoom.
				painter.setScale(zoom * viewZoom);
				painter.setCenter(center.x, center.y);
				painter.paint(bg);
				container.attach(painter);
				drainPending();
				bg.dispose();
				int r2 = r * r;
				/* make the pixels outside the lens transparent; inside it, jump to the mirrored row */
				for (int y, x = 0; x < d; ++x)
				{
					for (y = 0; y < d; ++y)
					{
						int w, h, r3;
						w = x - r;
						h = y - r;
						r3 = w * w + h * h;
						if (r3 > r2)
						{
							buffer.setRGB(x, y, WHITE);
						}
						else y = Math.max(y, d - y);
					}
				}
				g.scale(invViewZoom, invViewZoom);
				g.drawImage(buffer, 0, 0, d, d, 0, 0, d, d, null);
			}
			else
			{
				/* skip double-buffering */
				g.clip(clip);
				g.translate(frame.getX(), frame.getY());
				paintMagnified(g);
			}
			g.setTransform(sat);
			g.setClip(saved);
		}
		g.setColor(Color.BLACK);
		g.setStroke(new BasicStroke((float) (1.5 * invViewZoom)));
		g.draw(clip);
		g.dispose();
	}

	private void paintMagnified(Graphics2D g)
	{
		collectOverlapping();
		ShapeContainer container = viewHost.createContainer();
		painter.setContainer(container);
		double offsetY = 20 / viewHost.canvas.getZoomFactor();

		painter.setSize((int) (2 * radius / viewHost.canvas.getZoomFactor()), (int) (2 * radius / viewHost.canvas.getZoomFactor()));

		painter.setScale(zoom);
		painter.setCenter(center.x, center.y);
		painter.setSize((int) (2 * radius / viewHost.canvas.getZoomFactor()), (int) (2 * radius / viewHost.canvas.getZoomFactor() + offsetY));
		painter.paint(g);
		container.attach(painter);
		drainPending();
	}

	public Rectangle2D getMagnifierFrame()
	{
		Rectangle2D.Double rect = new Rectangle2D.Double();
		// Converts the screen-pixel radius to world units; radius 100 at view zoom 2 gives a 100
		// by 100 frame.
		double radius = this.radius / viewHost.canvas.getZoomFactor();
		rect.setFrame(center.x - radius, center.y - radius, 2 * radius, 2 * radius);
		return rect;
	}

	public void collectOverlapping()
	{
		Collection all = viewHost.canvas.getPainters();
		for (Object acc : all)
		{
			Paintable a = (Paintable) acc;
			if (a == ViewHost.getOverlay(viewHost))
			{
				continue;
			}

			pending.add(a);
			painter.addPainter(a);
		}
	}

	public void drainPending()
	{
		while (!pending.isEmpty())
		{
			Paintable a = (Paintable) pending.removeFirst();
			painter.removePainter(a);
		}
	}

	public Rectangle getBounds()
	{
		Rectangle result = new Rectangle();
		result.setFrame(getMagnifierFrame());
		return result;
	}

	public void setCenter(Position center)
	{
		this.center = center;
	}

	public Position getCenter()
	{
		return center;
	}

	public int getRadius()
	{
		return radius;
	}

	public void setRadius(int radius)
	{
		this.radius = radius;
	}

	public double getZoom()
	{
		return zoom;
	}

	public void setZoom(double zoom)
	{
		this.zoom = zoom;
	}

	/**
	 * The alpha byte is zero, so setRGB with this value leaves a fully transparent pixel in an
	 * ARGB buffer.
	 */
	private static final int WHITE = 0xFFFFFF;

	private BufferedImage createBuffer(Graphics2D g, int width, int height)
	{
		GraphicsConfiguration config = g.getDeviceConfiguration();
		// Prefers an image compatible with the device, falling back to a plain ARGB image when the
		// graphics has no configuration.
		if (config != null) return config.createCompatibleImage(width, height, Transparency.TRANSLUCENT);
		return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
}
