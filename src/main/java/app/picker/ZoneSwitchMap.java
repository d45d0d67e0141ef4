package app.picker;

import app.model.Kind;

public final class ZoneSwitchMap {
    // Maps each Kind ordinal to its case index; unmapped entries stay 0.
    public static final int[] $SwitchMap$app$model$Kind = new int[Kind.values().length];

    static {
        // INFO is unmapped here, so it reads 0 and falls to the default.
        $SwitchMap$app$model$Kind[Kind.WARN.ordinal()] = 1;
        $SwitchMap$app$model$Kind[Kind.ERROR.ordinal()] = 2;
        $SwitchMap$app$model$Kind[Kind.EMPTY.ordinal()] = 3;
    }
}
