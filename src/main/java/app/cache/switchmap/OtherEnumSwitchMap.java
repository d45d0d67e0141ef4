/*
 * Builds a table, filled once at class load, that gives each ItemType constant's ordinal a case
 * number from 1 to 4. Constants not set keep 0.
 */
package app.cache.switchmap;

import app.binding.layout.ItemType;

/**
 * Maps {@link ItemType} ordinals to switch case indices.
 */
public final class OtherEnumSwitchMap {
    public static final int[] ITEM_TYPE_SWITCH_MAP = new int[ItemType.values().length];
    static {
        ITEM_TYPE_SWITCH_MAP[ItemType.FIRST.ordinal()] = 1;
        ITEM_TYPE_SWITCH_MAP[ItemType.SECOND.ordinal()] = 2;
        ITEM_TYPE_SWITCH_MAP[ItemType.THIRD.ordinal()] = 3;
        ITEM_TYPE_SWITCH_MAP[ItemType.FOURTH.ordinal()] = 4;
    }
}
