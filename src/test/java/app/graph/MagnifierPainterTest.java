/*
 * Paints a 200 by 200 Canvas that carries the magnifying lens from ViewHost, then checks pixels of
 * the result. The constructor gives the canvas a painter that fills a 10 by 10 red square at the
 * origin, which appears at (100,100) of the image. Each test changes zoom, radius, pointer or
 * content and compares colours at chosen points, and some also check that painting leaves the
 * lens's pending set empty.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MagnifierPainterTest {
    private static final int RED = 0xFFFF0000;
    private static final int WHITE = 0xFFFFFFFF;
    private final Canvas canvas = new Canvas();
    private final ViewHost host;
    private final MagnifierPainter lens;

    public MagnifierPainterTest() {
        canvas.setSize(200, 200);
        canvas.addPainter(new Paintable() {
            public void paint(Graphics2D g) {
                g.setColor(Color.RED);
                g.fillRect(0, 0, 10, 10);
            }

            public Rectangle getBounds() {
                return new Rectangle(0, 0, 10, 10);
            }
        });
        // The host adds the lens to the canvas; getOverlay returns it so the tests can change its
        // zoom, radius and centre.
        host = new ViewHost(canvas);
        lens = ViewHost.getOverlay(host);
    }

    private BufferedImage paint() {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        canvas.paint(g);
        g.dispose();
        return image;
    }

    @Test
    public void lensShowsTheContentMagnifiedWithAnOutline() {
        BufferedImage image = paint();
        // The 10 pixel square reaches (115,115) but not (125,125), so it is drawn larger inside
        // the lens; (3,3) is outside the lens and stays white.
        assertEquals(RED, image.getRGB(115, 115));
        assertEquals(RED, image.getRGB(105, 105));
        assertEquals(WHITE, image.getRGB(125, 125));
        assertEquals(WHITE, image.getRGB(3, 3));
        // A dark pixel at the top middle, with its blue channel below 0x80, is the outline the
        // test name expects there.
        assertTrue((image.getRGB(100, 0) & 0xFF) < 0x80);
        assertTrue(lens.pending.isEmpty());
    }

    @Test
    public void unbufferedLensPaintsStraightIntoTheView() {
        // With this client property the lens paints straight into the view. Red then lies at
        // (110,125) while (105,105) is white, so the magnified content lands elsewhere than in the
        // buffered case.
        canvas.putClientProperty("MagnifierViewMode.noDoubleBuffering", Boolean.TRUE);
        BufferedImage image = paint();
        assertEquals(RED, image.getRGB(110, 125));
        assertEquals(WHITE, image.getRGB(105, 105));
        assertTrue(lens.pending.isEmpty());
    }

    @Test
    public void atZoomOneOnlyTheOutlineIsDrawn() {
        // At zoom 1 the square keeps its size, covering (105,105) but not (115,115).
        lens.setZoom(1.0);
        BufferedImage image = paint();
        assertEquals(WHITE, image.getRGB(15, 15));
        assertEquals(WHITE, image.getRGB(115, 115));
        assertEquals(RED, image.getRGB(105, 105));
        assertTrue((image.getRGB(100, 0) & 0xFF) < 0x80);
    }

    @Test
    public void figuresThenNodesThenPaintersThenFigureOverlays() {
        // Zoom 1 keeps canvas coordinates at 100 plus their value, so each layer can be checked at
        // its own spot.
        lens.setZoom(1.0);
        GenericNode node = new GenericNode();
        node.setLocation(30, 30);
        canvas.getGraph().setRealizer(canvas.getGraph().createNode(), node);
        canvas.container.add(new Figure() {
            public void paint(Graphics2D g) {
                g.setColor(Color.BLUE);
                g.fillRect(10, 10, 40, 40);
            }

            public void paintOverlay(Graphics2D g) {
                g.setColor(Color.GREEN);
                g.fillRect(0, 0, 5, 5);
            }

            public Rectangle getBounds() {
                return new Rectangle(10, 10, 40, 40);
            }
        });
        BufferedImage image = paint();
        // The blue figure shows at (112,112). The node at (30,30), drawn after it, makes (130,130)
        // white and (115,130) black. The red painter comes after the node and covers the figure at
        // (107,107). The green overlay is drawn last and wins at (102,102).
        assertEquals(0xFF0000FF, image.getRGB(112, 112));
        assertEquals(WHITE, image.getRGB(130, 130));
        assertEquals(0xFF000000, image.getRGB(115, 130));
        assertEquals(RED, image.getRGB(107, 107));
        assertEquals(0xFF00FF00, image.getRGB(102, 102));
    }

    @Test
    public void lensFollowsThePointerAndMagnifiesTheNodeUnderIt() {
        GenericNode node = new GenericNode();
        node.setLocation(60, -60);
        canvas.getGraph().setRealizer(canvas.getGraph().createNode(), node);
        lens.setRadius(40);
        BufferedImage before = paint();
        assertEquals(0xFF000000, before.getRGB(145, 40));
        // Before the move, the node at (60,−60) has a black pixel at (145,40). A mouse move to
        // (160,40) centres the 40 radius lens over it: (145,40) turns white and black appears
        // further out at (130,40), so the node is drawn enlarged. The square, now outside the
        // lens, is back to normal size.
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED, 0, 0, 160, 40, 0, false));
        BufferedImage after = paint();
        assertEquals(WHITE, after.getRGB(145, 40));
        assertEquals(0xFF000000, after.getRGB(130, 40));
        assertEquals(RED, after.getRGB(105, 105));
        assertEquals(WHITE, after.getRGB(115, 115));
    }

    @Test
    public void everyOtherCallOnlyRegistersTheLens() {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // The first paint call only registers the lens and leaves the image empty; the second call
        // actually draws it, so (100,0) gets a pixel.
        g.translate(100, 100);
        lens.paint(g);
        assertEquals(0, image.getRGB(100, 0));
        lens.paint(g);
        assertTrue(image.getRGB(100, 0) != 0);
    }

    @Test
    public void frameFollowsRadiusAndViewZoom() {
        // At view scale 2, a radius of 100 spans 100 / 2 = 50 on each side of the centre (10,20),
        // so the frame starts at (10 − 50, 20 − 50) = (−40,−30) and is 100 by 100.
        canvas.setScale(2);
        lens.setRadius(100);
        lens.setCenter(new app.geom.Position(10, 20));
        assertEquals(new Rectangle2D.Double(-40, -30, 100, 100), lens.getMagnifierFrame());
        assertEquals(new Rectangle(-40, -30, 100, 100), lens.getBounds());
    }
}
