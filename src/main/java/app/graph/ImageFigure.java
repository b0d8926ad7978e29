/*
 * Draws a fixed image in place of a figure and keeps it centred on the delegate's current
 * position. Overlay painting is still passed to the delegate.
 */
package app.graph;

import app.geom.Position;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

class ImageFigure implements Figure {
   private final Figure delegate;
   private final BufferedImage image;
   private final Rectangle bounds;
   private final Position center;
   private Position offset;

   ImageFigure(Figure delegate, BufferedImage image, Rectangle rect) {
      this.delegate = delegate;
      this.image = image;
      // Copies the rectangle so that later position updates never change the caller's rectangle.
      this.bounds = new Rectangle(rect.x, rect.y, rect.width, rect.height);
      // Holds half the size; a 40x20 rectangle gives (20, 10).
      this.center = new Position(rect.getWidth() * 0.5D, rect.getHeight() * 0.5D);
      this.offset = new FigurePosition(delegate);
   }

   int getWidth() {
      return this.bounds.width;
   }

   int getHeight() {
      return this.bounds.height;
   }

   public void paint(Graphics2D graphics) {
      // The call's result is not used; it moves the shared bounds to the current position before
      // drawing.
      this.getBounds();
      graphics.drawImage(this.image, this.bounds.x, this.bounds.y, null);
   }

   public void paintOverlay(Graphics2D graphics) {
      this.delegate.paintOverlay(graphics);
   }

   /**
    * Moves and returns the same Rectangle each time, so holders of it see every later move. For
    * example, a delegate at (100, 50) with a 40x20 rectangle gives x 80 and y 40. The int cast
    * truncates toward zero.
    */
   public Rectangle getBounds() {
      // centers the image on the delegate's current position
      this.bounds.x = (int)(this.offset.getX() - this.center.getX());
      this.bounds.y = (int)(this.offset.getY() - this.center.getY());
      return this.bounds;
   }

   static BufferedImage getImage(ImageFigure figure) {
      return figure.image;
   }
}
