package app.graph;

import app.anim.AdjustListener;
import javax.swing.BoundedRangeModel;

/**
 * Steps the value of a range model up or down.
 */
class AdjustDelegate implements AdjustListener {
    private final BoundedRangeModel source;

    AdjustDelegate(BoundedRangeModel source) {
        this.source = source;
    }

    public void onIncrease(double amount) {
        source.setValue(source.getValue() + (int) amount);
    }

    public void onDecrease(double amount) {
        source.setValue(source.getValue() - (int) amount);
    }
}
