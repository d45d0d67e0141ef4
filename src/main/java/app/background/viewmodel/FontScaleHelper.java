package app.background.viewmodel;

import app.background.Mode;

public final class FontScaleHelper {
    // Maps each Mode constant to its case index in an enum switch.
    public static final int[] $SwitchMap$app$background$Mode = new int[Mode.values().length];

    static {
        // Indices start at 1, so any constant not listed here keeps the array's default 0, which
        // no assigned index uses.
        $SwitchMap$app$background$Mode[Mode.FIRST.ordinal()] = 1;
        $SwitchMap$app$background$Mode[Mode.SECOND.ordinal()] = 2;
        $SwitchMap$app$background$Mode[Mode.THIRD.ordinal()] = 3;
        $SwitchMap$app$background$Mode[Mode.FOURTH.ordinal()] = 4;
    }
}
