package app.image.request.lifecycle;

import androidx.lifecycle.Lifecycle;

public final class LifecycleSwitchMap {

    // Switch case label for each lifecycle event, indexed by the event's ordinal.
    public static final int[] EVENT_CASES = new int[Lifecycle.Event.values().length];

    static {
        // Events not listed here keep the default 0, which matches no case label.
        EVENT_CASES[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        EVENT_CASES[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
    }
}
