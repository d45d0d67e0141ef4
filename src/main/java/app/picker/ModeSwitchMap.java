package app.picker;

import app.model.Kind;

public final class ModeSwitchMap {
    // Maps each Kind ordinal to its case index; unmapped entries stay 0.
    public static final int[] $SwitchMap$app$model$Kind = new int[Kind.values().length];

    static {
        // Indexed by ordinal, so slots follow Kind's declaration order when loaded.
        $SwitchMap$app$model$Kind[Kind.INFO.ordinal()] = 1;
        $SwitchMap$app$model$Kind[Kind.WARN.ordinal()] = 2;
        $SwitchMap$app$model$Kind[Kind.EMPTY.ordinal()] = 3;
    }
}
