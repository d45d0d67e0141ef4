package app.switchmap.gamma;

import app.model.Kind;

public final class ShapeSwitchMap {
    // Maps each Kind ordinal to its case index; unmapped entries stay 0.
    public static final int[] $SwitchMap$app$model$Kind = new int[Kind.values().length];
    // Second table for another switch over Kind.
    public static final int[] $SwitchMap$app$model$Kind$;

    static {
        // Locals hold the constants so both tables index the same ordinals.
        Kind info = Kind.INFO;
        $SwitchMap$app$model$Kind[info.ordinal()] = 1;
        Kind warn = Kind.WARN;
        $SwitchMap$app$model$Kind[warn.ordinal()] = 2;
        Kind empty = Kind.EMPTY;
        $SwitchMap$app$model$Kind[empty.ordinal()] = 3;
        // The second table repeats the first: INFO 1, WARN 2, EMPTY 3; ERROR reads 0 in both.
        $SwitchMap$app$model$Kind$ = new int[Kind.values().length];
        $SwitchMap$app$model$Kind$[info.ordinal()] = 1;
        $SwitchMap$app$model$Kind$[warn.ordinal()] = 2;
        $SwitchMap$app$model$Kind$[empty.ordinal()] = 3;
    }
}
