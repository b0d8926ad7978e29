/*
 * Runnable that passes the holder's posX and target to its listener when a target is set, then
 * always refreshes the holder at posX.
 */
package app.graph;

class DeferredRefresh implements Runnable {
    private final ItemHolder outer;

    DeferredRefresh(ItemHolder outer) {
        this.outer = outer;
    }

    public void run() {
        if (ItemHolder.getTarget(this.outer) != null) {
            ItemHolder.getListener(this.outer).update(this.outer.posX, ItemHolder.getTarget(this.outer));
        }
        this.outer.refresh(this.outer.posX);
    }
}
