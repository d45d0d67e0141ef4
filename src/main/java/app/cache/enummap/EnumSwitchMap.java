/*
 * Builds a table, filled once at class load, that gives each ActionType constant's ordinal a case
 * number from 1 to 4.
 */
package app.cache.enummap;

import app.ui.banner.session.ActionType;

/**
 * Maps {@link ActionType} ordinals to switch case indices.
 */
public final class EnumSwitchMap {
    /**
     * The table is sized by the enum's constant count, so any constant not set below keeps 0.
     */
    public static final int[] ACTION_TYPE_SWITCH_MAP = new int[ActionType.values().length];
    static {
        ACTION_TYPE_SWITCH_MAP[ActionType.FIRST.ordinal()] = 1;
        ACTION_TYPE_SWITCH_MAP[ActionType.SECOND.ordinal()] = 2;
        ACTION_TYPE_SWITCH_MAP[ActionType.THIRD.ordinal()] = 3;
        ACTION_TYPE_SWITCH_MAP[ActionType.FOURTH.ordinal()] = 4;
    }
}
