/*
 * Stand-in for the Douyin content SDK's internal event bus (not served): the registered listeners.
 * Nothing of the SDK posts here (its ad layer loads no ads).
 */
package app.sdk.content.core.internal.bus;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final CopyOnWriteArrayList<BusListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(BusListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregister(BusListener listener) {
        listeners.remove(listener);
    }
}
