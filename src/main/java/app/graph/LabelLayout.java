/*
 * Computes the page-space rectangle for one line of label text printed as a band along the bottom
 * of a tiled, multi-page printout. The band's height is the text's bounding height plus padding,
 * and its position comes from the paper's imageable area for the page orientation. The band is
 * then shifted by the current row and column so that it lands on the bottom row of pages and
 * stretches across every column.
 */
package app.graph;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

public class LabelLayout extends LabelBase {
    void layoutLabel() {
        boolean flag = ConfigFlags.enabled;
        // Empty bounds are what remain when the text is null or empty, so such a label takes no
        // space.
        bounds.setFrame(0.00, 0.00, 0.00, 0.00);
        if (text != null && !"".equals(text)) {
            textLayout = new TextLayout(text, font, printContext.graphics.getFontRenderContext());
            // Adds 20 units of padding to the text height; text 12 units high gives a band 32
            // high.
            double areaHeight = textLayout.getBounds().getHeight() + 20.00;
            Paper paper = printContext.pageFormat.getPaper();
            placement: {
                if (printContext.pageFormat.getOrientation() == PageFormat.PORTRAIT) {
                    bounds = new Rectangle2D.Double(paper.getImageableX(), paper.getImageableY() + paper.getImageableHeight() - areaHeight, paper.getImageableWidth(), areaHeight);
                    // For example, with rowCount 3, row 0 moves down by two imageable heights and
                    // row 2 does not move, so the band appears only on the bottom row of pages.
                    bounds.y += (printContext.rowCount - printContext.row - 1) * paper.getImageableHeight();
                    if (!flag) {
                        break placement;
                    }
                }
                if (printContext.pageFormat.getOrientation() == PageFormat.LANDSCAPE) {
                    // In landscape the roles of the imageable width and height are swapped, so the
                    // band's width is the imageable height.
                    bounds = new Rectangle2D.Double(paper.getHeight() - paper.getImageableY() - paper.getImageableHeight(), paper.getImageableX() + paper.getImageableWidth() - areaHeight, paper.getImageableHeight(), areaHeight);
                    bounds.y += (printContext.rowCount - printContext.row - 1) * paper.getImageableWidth();
                    if (!flag) {
                        break placement;
                    }
                }
                if (printContext.pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE) {
                    bounds = new Rectangle2D.Double(paper.getImageableY(), paper.getWidth() - paper.getImageableX() - areaHeight, paper.getImageableHeight(), areaHeight);
                    bounds.y += (printContext.rowCount - printContext.row - 1) * paper.getImageableWidth();
                }
            }
            // For example, with columnCount 3, column 1 and width W, x moves W to the left and the
            // width becomes 3W, so the band begins on the first column page and spans all three.
            bounds.x -= printContext.column * bounds.width;
            bounds.width *= printContext.columnCount;
        }
    }


}
