/*
 * Checks that a PointNode gives its own centre as the found point only for a line that starts
 * inside it, that it draws nothing, and that its copy keeps its location.
 */
package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class PointNodeTest {
    @Test
    public void findPointSnapsToTheNodeOnlyFromInside() {
        PointNode node = new PointNode();
        node.setLocation(50, 50);
        Point2D result = new Point2D.Double();
        // The line starts at (55,45), inside the node, so the found point is the centre (50,50).
        assertTrue(node.findPoint(55, 45, 200, 50, result));
        assertEquals(new Point2D.Double(50, 50), result);
        // From outside, the line from (0,50) to the centre gives (35,50), 15 short of the centre.
        assertTrue(node.findPoint(0, 50, 50, 50, result));
        assertEquals(new Point2D.Double(35, 50), result);
    }

    @Test
    public void drawsNothingAndCopiesItsPlace() {
        PointNode node = new PointNode();
        node.setLocation(5, 5);
        BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        node.paintNode(g);
        g.dispose();
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                assertEquals(0, image.getRGB(x, y));
            }
        }
        // The copy is a new PointNode at the same x, 5.
        ConfigFlags copy = node.createCopy(node);
        assertTrue(copy instanceof PointNode);
        assertEquals(5, copy.getX(), 0);
    }
}
