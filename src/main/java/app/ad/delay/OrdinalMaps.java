/*
 * Builds four lookup tables, indexed by a Mode's ordinal, that give the case number a switch uses
 * for that mode; each is filled once when the class loads. Modes left unset read 0, because Java
 * zero-fills new int arrays.
 */
package app.ad.delay;

import app.client.core.logic.flow.phase.mode.Mode;

/**
 * Tables that map the ordinal of a {@link Mode} to the case number used by a switch.
 */
public final class OrdinalMaps {
    public static final int[] INITIAL_ONLY = new int[Mode.values().length];
    public static final int[] ALL_MODES;
    public static final int[] ALL_MODES_COPY;
    public static final int[] PRIMARY_SECONDARY;

    static {
        // Only INITIAL gets case 1; every other mode reads 0 here.
        INITIAL_ONLY[Mode.INITIAL.ordinal()] = 1;
        // A mode's ordinal indexes the table directly, so SECONDARY gives 2 while INITIAL gives 0.
        ALL_MODES = new int[Mode.values().length];
        Mode primary = Mode.PRIMARY;
        ALL_MODES[primary.ordinal()] = 1;
        Mode secondary = Mode.SECONDARY;
        ALL_MODES[secondary.ordinal()] = 2;
        Mode tertiary = Mode.TERTIARY;
        ALL_MODES[tertiary.ordinal()] = 3;
        Mode quaternary = Mode.QUATERNARY;
        ALL_MODES[quaternary.ordinal()] = 4;
        ALL_MODES_COPY = new int[Mode.values().length];
        ALL_MODES_COPY[primary.ordinal()] = 1;
        ALL_MODES_COPY[secondary.ordinal()] = 2;
        ALL_MODES_COPY[tertiary.ordinal()] = 3;
        ALL_MODES_COPY[quaternary.ordinal()] = 4;
        // TERTIARY and QUATERNARY stay 0 in this table.
        PRIMARY_SECONDARY = new int[Mode.values().length];
        PRIMARY_SECONDARY[primary.ordinal()] = 1;
        PRIMARY_SECONDARY[secondary.ordinal()] = 2;
    }
}
