package app.anim;

/**
 * Told of a step up or down by an amount.
 */
public interface AdjustListener {
    void onIncrease(double amount);

    void onDecrease(double amount);
}
