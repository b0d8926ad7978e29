package app.graph;

import app.anim.AdjustListener;
import javax.swing.BoundedRangeModel;

/**
 * A value in a range that is stepped up and down through its adjuster; its change listener, when
 * set, is refreshed after each step.
 */
class Slider {
    interface ChangeListener {
        void refresh();
    }

    final BoundedRangeModel source;
    ChangeListener changeListener;
    final AdjustListener adjuster;

    Slider(BoundedRangeModel source) {
        this.source = source;
        this.adjuster = new ForwardingAdjustListener(this);
    }
}
