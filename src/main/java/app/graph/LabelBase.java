package app.graph;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;

/**
 * A text printed in a band across the pages of a poster; the band is laid out for the page the
 * print context names.
 */
public abstract class LabelBase {
    /**
     * The page being printed: its graphics and format, and its place among the pages.
     */
    public static class PrintContext {
        final Graphics2D graphics;
        final PageFormat pageFormat;
        final int row;
        final int column;
        final int rowCount;
        final int columnCount;

        public PrintContext(Graphics2D graphics, PageFormat pageFormat, int row, int column, int rowCount, int columnCount) {
            this.graphics = graphics;
            this.pageFormat = pageFormat;
            this.row = row;
            this.column = column;
            this.rowCount = rowCount;
            this.columnCount = columnCount;
        }
    }

    Rectangle2D.Double bounds = new Rectangle2D.Double();
    String text;
    Font font;
    TextLayout textLayout;
    PrintContext printContext;

    public void setText(String text) {
        this.text = text;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setPrintContext(PrintContext printContext) {
        this.printContext = printContext;
    }

    /**
     * The band for the current print context.
     */
    public Rectangle2D getBounds() {
        layoutLabel();
        return bounds;
    }

    abstract void layoutLabel();
}
