package app.plaque.ui;

import app.model.Kind;

public final class KindSwitchMap {
    // Maps each Kind ordinal to its case index; unmapped entries stay 0.
    public static final int[] $SwitchMap$app$model$Kind = new int[Kind.values().length];

    static {
        // Numbering differs from LevelSwitchMap: EMPTY is 2 and WARN 4, so these tables don't
        // interchange.
        $SwitchMap$app$model$Kind[Kind.INFO.ordinal()] = 1;
        $SwitchMap$app$model$Kind[Kind.EMPTY.ordinal()] = 2;
        $SwitchMap$app$model$Kind[Kind.ERROR.ordinal()] = 3;
        $SwitchMap$app$model$Kind[Kind.WARN.ordinal()] = 4;
    }
}
