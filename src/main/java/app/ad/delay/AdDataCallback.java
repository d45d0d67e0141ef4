package app.ad.delay;

import app.client.core.logic.flow.phase.mode.Mode;

/**
 * Tables that map the ordinal of a {@link Mode} to the case number used by a switch.
 */
public final class AdDataCallback {
    /**
     * Numbering is 1 for PRIMARY, 2 for QUATERNARY and 3 for TERTIARY; INITIAL, SECONDARY and any
     * other mode stay 0 and match no case.
     */
    public static final int[] THREE_MODES = new int[Mode.values().length];
    public static final int[] THREE_MODES_COPY;

    static {
        Mode primary = Mode.PRIMARY;
        THREE_MODES[primary.ordinal()] = 1;
        Mode quaternary = Mode.QUATERNARY;
        THREE_MODES[quaternary.ordinal()] = 2;
        Mode tertiary = Mode.TERTIARY;
        THREE_MODES[tertiary.ordinal()] = 3;
        THREE_MODES_COPY = new int[Mode.values().length];
        THREE_MODES_COPY[primary.ordinal()] = 1;
        THREE_MODES_COPY[quaternary.ordinal()] = 2;
        THREE_MODES_COPY[tertiary.ordinal()] = 3;
    }
}
