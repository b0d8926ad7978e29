/*
 * Adjust listener that hands each increase or decrease to an AdjustDelegate built over the
 * slider's source, then asks the slider's change listener, when one is set, to refresh.
 */
package app.graph;

import app.anim.AdjustListener;

class ForwardingAdjustListener implements AdjustListener {
    private final AdjustListener delegate;
    private final Slider owner;

    ForwardingAdjustListener(Slider owner) {
        this.owner = owner;
        this.delegate = new AdjustDelegate(this.owner.source);
    }

    public void onIncrease(double amount) {
        this.delegate.onIncrease(amount);
        if (this.owner.changeListener != null) {
            this.owner.changeListener.refresh();
        }
    }

    public void onDecrease(double amount) {
        this.delegate.onDecrease(amount);
        if (this.owner.changeListener != null) {
            this.owner.changeListener.refresh();
        }
    }
}
