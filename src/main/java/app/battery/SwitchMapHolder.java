package app.battery;

import app.model.ModeType;

/**
 * Case labels of switches over {@link ModeType}, indexed by ordinal.
 */
public final class SwitchMapHolder {
    /**
     * Entries left at 0 have no case label; PRIMARY maps to 1, SECONDARY to 2.
     */
    public static final int[] $SwitchMap$app$model$ModeType = new int[ModeType.values().length];

    static {
        $SwitchMap$app$model$ModeType[ModeType.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$model$ModeType[ModeType.SECONDARY.ordinal()] = 2;
    }
}
