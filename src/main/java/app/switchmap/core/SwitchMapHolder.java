package app.switchmap.core;

import app.model.Kind;

/**
 * Case numbers follow INFO, WARN, EMPTY as 1 to 3; other Kinds read 0.
 */
public final class SwitchMapHolder {
    // Maps each Kind ordinal to its case index; unmapped entries stay 0.
    public static final int[] $SwitchMap$app$model$Kind = new int[Kind.values().length];

    static {
        $SwitchMap$app$model$Kind[Kind.INFO.ordinal()] = 1;
        $SwitchMap$app$model$Kind[Kind.WARN.ordinal()] = 2;
        $SwitchMap$app$model$Kind[Kind.EMPTY.ordinal()] = 3;
    }
}
