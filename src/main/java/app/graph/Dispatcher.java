/*
 * Keeps a static map from each item to its DragHelpers, matched by identity rather than equals.
 * ConfigFlags.setLocation calls changed, which updates those helpers.
 */
package app.graph;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Tells the DragHelpers registered for an item that it has moved.
 */
final class Dispatcher {
    private static final IdentityHashMap<Object, List<DragHelper>> helpers = new IdentityHashMap<>();

    private Dispatcher() {
    }

    static void register(Object item, DragHelper helper) {
        // A helper registered twice is stored twice and so updated twice per change.
        helpers.computeIfAbsent(item, key -> new ArrayList<>()).add(helper);
    }

    static void unregister(Object item, DragHelper helper) {
        List<DragHelper> list = helpers.get(item);
        // An emptied list is removed so that the map drops the item.
        if (list != null && list.remove(helper) && list.isEmpty()) {
            helpers.remove(item);
        }
    }

    static void changed(Object item) {
        // An item with no helpers updates nothing.
        for (DragHelper helper : helpers.getOrDefault(item, List.of())) {
            helper.update();
        }
    }
}
