package app.plaque.ui;

import app.model.Kind;

public final class LevelSwitchMap {
    // Maps each Kind ordinal to its case index; unmapped entries stay 0.
    public static final int[] $SwitchMap$app$model$Kind = new int[Kind.values().length];

    static {
        // The four listed Kinds get 1 to 4; any other Kind would read 0.
        $SwitchMap$app$model$Kind[Kind.INFO.ordinal()] = 1;
        $SwitchMap$app$model$Kind[Kind.WARN.ordinal()] = 2;
        $SwitchMap$app$model$Kind[Kind.ERROR.ordinal()] = 3;
        $SwitchMap$app$model$Kind[Kind.EMPTY.ordinal()] = 4;
    }
}
