package app.graph;

import javax.swing.SwingUtilities;

/**
 * Holds where a node is to stand along x; moving it is left to the event thread, which also
 * tells the listener when there is a target.
 */
class ItemHolder {
    interface PositionListener {
        void update(double position, Object target);
    }

    private final ConfigFlags item;
    private final PositionListener listener;
    private Object target;
    double posX;

    ItemHolder(ConfigFlags item, PositionListener listener) {
        this.item = item;
        this.listener = listener;
    }

    void setPosition(double x, Object target) {
        this.posX = x;
        this.target = target;
        SwingUtilities.invokeLater(new DeferredRefresh(this));
    }

    void refresh(double x) {
        item.setLocation(x, item.getY());
    }

    static Object getTarget(ItemHolder holder) {
        return holder.target;
    }

    static PositionListener getListener(ItemHolder holder) {
        return holder.listener;
    }
}
