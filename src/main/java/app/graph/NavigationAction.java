/*
 * Shifts the view center by one step in a fixed direction each time the action fires, then
 * refreshes the view. Its repeating Swing timer targets this action itself, first after 300 ms and
 * then every 30 ms until stopped.
 */
package app.graph;

import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.Timer;

class NavigationAction extends AbstractAction
{
	private final byte direction;

	final Timer timer;
	private final NavigationController controller;

	public NavigationAction(NavigationController controller, byte direction, Icon icon)
	{
		this.controller = controller;
		this.direction = direction;

		if (icon != null)
		{
			putValue(SMALL_ICON, icon);
		}

		// direction codes: 1 = up, 4 = right, 8 = left, anything else = down
		switch (direction)
		{
			default:
				putValue(SHORT_DESCRIPTION, "Navigate Down");
				break;

			case 8:
				putValue(SHORT_DESCRIPTION, "Navigate Left");
				break;

			case 1:
				putValue(SHORT_DESCRIPTION, "Navigate Up");
				break;

			case 4:
				putValue(SHORT_DESCRIPTION, "Navigate Right");
				break;
		}

		// The timer's listener is this action, so each tick repeats the move.
		timer = new Timer(30, this);
		timer.setRepeats(true);
		timer.setInitialDelay(300);
	}

	public void actionPerformed(ActionEvent e)
	{
		Point2D center = controller.view.getCenter();
		double step = controller.getStepSize();
		double dx = 0;
		double dy = 0;

		switch (direction)
		{
			case 1:
				dy = -step;
				break;

			default:
				dy = step;
				break;

			case 4:
				dx = step;
				break;

			case 8:
				dx = -step;
				break;
		}

		// When the controller reports scaling, the step is divided by the zoom factor: step 10 at
		// zoom factor 2 moves the center by 5 units.
		if (NavigationController.isScaled(controller))
		{
			dx /= controller.view.getZoomFactor();
			dy /= controller.view.getZoomFactor();
		}

		controller.view.setCenter(center.getX() + dx, center.getY() + dy);
		controller.view.updateView();
	}

	public byte getDirection()
	{
		return direction;
	}

	public Timer getTimer()
	{
		return timer;
	}
}
