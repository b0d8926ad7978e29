/*
 * Checks where a printed title label is placed in page coordinates when the print spans several
 * pages. band sets up a 600 by 800 paper with a 500 by 700 imageable area at (50,40), applies the
 * orientation, the text, the font and a print context, and returns the label's bounds.
 */
package app.graph;

import static org.junit.Assert.assertEquals;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import org.junit.Test;

public class LabelLayoutTest {
    private final Graphics2D graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
    private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    private final Paper paper = new Paper();
    private final LabelLayout label = new LabelLayout();
    /**
     * The expected band height: the bounding height of the text plus 20.
     */
    private final double band = new TextLayout("Title", font, graphics.getFontRenderContext()).getBounds().getHeight() + 20;

    private Rectangle2D band(int orientation, String text) {
        paper.setSize(600, 800);
        paper.setImageableArea(50, 40, 500, 700);
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        format.setOrientation(orientation);
        label.setText(text);
        label.setFont(font);
        label.setPrintContext(new LabelBase.PrintContext(graphics, format, 0, 2, 3, 3));
        return label.getBounds();
    }

    @Test
    public void bandIsStackedByRowAndWidenedAcrossColumns() {
        // Portrait: the width is three imageable widths, 3 × 500 = 1500. x starts two widths left
        // of the imageable x, 50 − 1000. y is the imageable bottom, 740, minus the band, plus two
        // imageable heights, 1400. The landscape cases swap the roles of 500 and 700, so 3 × 700 =
        // 2100 and 2 × 500 = 1000.
        assertEquals(new Rectangle2D.Double(50 - 1000, 740 - band + 1400, 1500, band), band(PageFormat.PORTRAIT, "Title"));
        assertEquals(new Rectangle2D.Double(800 - 40 - 700 - 1400, 550 - band + 1000, 2100, band), band(PageFormat.LANDSCAPE, "Title"));
        assertEquals(new Rectangle2D.Double(40 - 1400, 600 - 50 - band + 1000, 2100, band), band(PageFormat.REVERSE_LANDSCAPE, "Title"));
    }

    @Test
    public void noTextGivesZeroBounds() {
        // Empty text and null text both give an empty rectangle at the origin.
        assertEquals(new Rectangle2D.Double(), band(PageFormat.PORTRAIT, ""));
        assertEquals(new Rectangle2D.Double(), band(PageFormat.PORTRAIT, null));
    }
}
