package events.core.bus;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: EventBus's default bus under the name that its posters use. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
