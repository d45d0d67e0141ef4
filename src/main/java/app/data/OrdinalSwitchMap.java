/*
 * Holds a switch table indexed by Stage ordinal that is filled once at class load, giving FIRST,
 * SECOND and THIRD the labels 1, 2 and 3.
 */
package app.data;

import app.shared.sdk.core.model.stage.types.Stage;

// Maps each Stage constant's ordinal to its switch case label.
public final class OrdinalSwitchMap {
    /**
     * Sized by Stage.values().length so every ordinal is a valid index; constants not set below
     * keep the int default 0.
     */
    public static final int[] $SwitchMap$app$shared$sdk$core$model$stage$types$Stage = new int[Stage.values().length];

    static {
        $SwitchMap$app$shared$sdk$core$model$stage$types$Stage[Stage.FIRST.ordinal()] = 1;
        $SwitchMap$app$shared$sdk$core$model$stage$types$Stage[Stage.SECOND.ordinal()] = 2;
        $SwitchMap$app$shared$sdk$core$model$stage$types$Stage[Stage.THIRD.ordinal()] = 3;
    }
}
