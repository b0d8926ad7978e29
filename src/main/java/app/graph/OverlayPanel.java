/*
 * Holds a Canvas reference in a panel whose paintComponent paints nothing.
 */
package app.graph;

import java.awt.Graphics;

import javax.swing.JPanel;

class OverlayPanel extends JPanel
{
	private final Canvas canvas;

	OverlayPanel(Canvas canvas)
	{
		this.canvas = canvas;
	}

	protected void paintComponent(Graphics g)
	{

	}
}
