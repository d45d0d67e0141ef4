/*
 * Holds two lookup tables, filled once when the class is initialized, that turn enum ordinals into
 * small case numbers. In the PhraseState table RIGHT maps to 1 and WRONG to 2; in the LoadStatus
 * table LOADING, SUCCESS and ERROR map to 1, 2 and 3.
 */
package app.binding.switchmap2;

import app.game.main.ui.model.PhraseState;

public final class EnumSwitchMapHolder {
    /**
     * The array is sized by values().length, so every ordinal is a valid index; any constant not
     * set below reads as 0.
     */
    public static final int[] $SwitchMap$app$game$main$ui$model$PhraseState = new int[PhraseState.values().length];
    public static final int[] $SwitchMap$app$template$binding$data$item$state$type$LoadStatus;

    static {
        $SwitchMap$app$game$main$ui$model$PhraseState[PhraseState.RIGHT.ordinal()] = 1;
        $SwitchMap$app$game$main$ui$model$PhraseState[PhraseState.WRONG.ordinal()] = 2;
        $SwitchMap$app$template$binding$data$item$state$type$LoadStatus = new int[app.template.binding.data.item.state.type.LoadStatus.values().length];
        $SwitchMap$app$template$binding$data$item$state$type$LoadStatus[app.template.binding.data.item.state.type.LoadStatus.LOADING.ordinal()] = 1;
        $SwitchMap$app$template$binding$data$item$state$type$LoadStatus[app.template.binding.data.item.state.type.LoadStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$app$template$binding$data$item$state$type$LoadStatus[app.template.binding.data.item.state.type.LoadStatus.ERROR.ordinal()] = 3;
    }
}
