package app.switchmap.gamma;

import app.model.Kind;

public final class StateSwitchMap {
    // Maps each Kind ordinal to its case index; unmapped entries stay 0.
    public static final int[] $SwitchMap$app$model$Kind = new int[Kind.values().length];
    // Second table for another switch over Kind.
    public static final int[] $SwitchMap$app$model$Kind$;

    static {
        $SwitchMap$app$model$Kind[Kind.WARN.ordinal()] = 1;
        $SwitchMap$app$model$Kind[Kind.ERROR.ordinal()] = 2;
        $SwitchMap$app$model$Kind[Kind.EMPTY.ordinal()] = 3;
        // The blank final is assigned once here; only INFO is mapped, so every other Kind reads 0.
        $SwitchMap$app$model$Kind$ = new int[Kind.values().length];
        $SwitchMap$app$model$Kind$[Kind.INFO.ordinal()] = 1;
    }
}
