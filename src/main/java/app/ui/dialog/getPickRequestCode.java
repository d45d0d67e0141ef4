package app.ui.dialog;

import app.core.state.Status;

public final class getPickRequestCode {
    // Maps each Status constant to its case index in an enum switch.
    public static final int[] $SwitchMap$app$core$state$Status = new int[Status.values().length];

    static {
        // Indices start at 1, so any constant not listed here keeps the array's default 0, which
        // no assigned index uses.
        $SwitchMap$app$core$state$Status[Status.FIRST.ordinal()] = 1;
        $SwitchMap$app$core$state$Status[Status.SECOND.ordinal()] = 2;
        $SwitchMap$app$core$state$Status[Status.THIRD.ordinal()] = 3;
        $SwitchMap$app$core$state$Status[Status.FOURTH.ordinal()] = 4;
    }
}
