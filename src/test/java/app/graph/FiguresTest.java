/*
 * Paints figures into a 60 by 60 ARGB image that starts fully transparent, then reads pixels back.
 * The tests check that the chevron icon restores the caller's stroke, that a drawable figure
 * forwards both paint passes to its paintable, that an image figure draws its picture relative to
 * its delegate's bounds, and that the overlay panel draws nothing.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FiguresTest {
    private final BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
    private final Graphics2D g = image.createGraphics();

    /**
     * Counts the pixels whose ARGB value is not zero, which are the pixels some paint call
     * touched.
     */
    private int drawn() {
        int count = 0;
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 60; y++) {
                count += image.getRGB(x, y) != 0 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void chevronIsDrawnWithItsStrokeWhichIsThenRestored() {
        Stroke old = new BasicStroke(1);
        g.setStroke(old);
        g.setColor(Color.BLACK);
        // Moves the origin to the image centre, so image pixel (25,25) is the icon's point
        // (−5,−5), which must be drawn, and (35,30) is (5,0), which must stay empty.
        g.translate(30, 30);
        new ChevronIcon().paint(g);
        assertSame(old, g.getStroke());
        assertTrue(image.getRGB(25, 25) != 0);
        assertEquals(0, image.getRGB(35, 30));
        // The shared chevron stroke is 2.5 wide.
        assertEquals(2.5f, ((BasicStroke) Strokes.CHEVRON).getLineWidth(), 0);
    }

    @Test
    public void drawableFigurePaintsItsPaintableBothTimes() {
        List<Graphics2D> calls = new ArrayList<>();
        Rectangle bounds = new Rectangle(1, 2, 3, 4);
        DrawableFigure figure = new DrawableFigure(new Paintable() {
            public void paint(Graphics2D graphics) {
                calls.add(graphics);
            }

            public Rectangle getBounds() {
                return bounds;
            }
        });
        // The main pass and the overlay pass both reach the same paintable with the same graphics,
        // so it records g twice.
        figure.paint(g);
        figure.paintOverlay(g);
        assertEquals(List.of(g, g), calls);
        assertSame(bounds, figure.getBounds());
    }

    @Test
    public void imageFigureFollowsItsDelegate() {
        Rectangle place = new Rectangle(10, 10, 20, 20);
        List<String> overlays = new ArrayList<>();
        Figure delegate = new Figure() {
            public void paint(Graphics2D graphics) {
            }

            public void paintOverlay(Graphics2D graphics) {
                overlays.add("delegate");
            }

            public Rectangle getBounds() {
                return place;
            }
        };
        BufferedImage picture = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
        picture.setRGB(0, 0, 0xFF00FF00);
        // The picture is 4 by 2, and only its top-left pixel is opaque green.
        ImageFigure figure = new ImageFigure(delegate, picture, new Rectangle(0, 0, 4, 2));
        figure.paint(g);
        // With the delegate at (10,10), the picture's top-left pixel lands at (18,19), which is
        // offset by 8 and 9 from the delegate's corner.
        assertEquals(0xFF00FF00, image.getRGB(18, 19));
        place.setLocation(30, 30);
        // Moving the delegate's rectangle to (30,30) moves the figure's bounds to (38,39), keeping
        // the same offsets, so the figure reads its delegate's place on every call.
        assertEquals(new Rectangle(38, 39, 4, 2), figure.getBounds());
        // The overlay pass goes to the delegate, which only records the call, so the single green
        // pixel is everything that was painted.
        figure.paintOverlay(g);
        assertEquals(List.of("delegate"), overlays);
        assertEquals(1, drawn());
    }

    @Test
    public void overlayPanelPaintsNothing() {
        // Painting the panel leaves every pixel of the image transparent.
        new OverlayPanel(new Canvas()).paintComponent(g);
        assertEquals(0, drawn());
    }
}
