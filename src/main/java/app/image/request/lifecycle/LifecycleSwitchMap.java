package app.image.request.lifecycle;

import o0ooo.ooooO0oO.oo0O0000_2;

public final class LifecycleSwitchMap {

    // Switch case label for each lifecycle event, indexed by the event's ordinal.
    public static final int[] EVENT_CASES = new int[oo0O0000_2.ooOOooo.values().length];

    static {
        // Events not listed here keep the default 0, which matches no case label.
        EVENT_CASES[oo0O0000_2.ooOOooo.ON_CREATE.ordinal()] = 1;
        EVENT_CASES[oo0O0000_2.ooOOooo.ON_DESTROY.ordinal()] = 2;
    }
}
