/*
 * Builds four tables in its static initializer that turn enum ordinals into case numbers. Three
 * PhraseState tables hold the same mapping: IDLE, PLAYING, PAUSED and FINISHED go to 1 through 4.
 * One LoadStatus table maps EMPTY to 1 and ERROR to 2. A lookup reads table[value.ordinal()], and
 * a constant left unset reads 0.
 */
package app.binding.switchmap2;

import app.game.main.ui.model.PhraseState;

public final class PhraseSwitchMapHolder {
    public static final int[] $SwitchMap$app$game$main$ui$model$PhraseState = new int[PhraseState.values().length];
    /**
     * This field and the next are blank finals, so each is created in the static block only after
     * the first table is filled.
     */
    public static final int[] $SwitchMap$app$game$main$ui$model$PhraseState$;
    public static final int[] $SwitchMap$app$game$main$ui$model$PhraseState$$;
    public static final int[] $SwitchMap$app$template$binding$data$item$state$type$LoadStatus;

    static {
        // The four constants are held in locals, so the same ordinals index all three PhraseState
        // tables; for example, if PAUSED had ordinal 2, index 2 would hold 3 in each table.
        PhraseState idle = PhraseState.IDLE;
        $SwitchMap$app$game$main$ui$model$PhraseState[idle.ordinal()] = 1;
        PhraseState playing = PhraseState.PLAYING;
        $SwitchMap$app$game$main$ui$model$PhraseState[playing.ordinal()] = 2;
        PhraseState paused = PhraseState.PAUSED;
        $SwitchMap$app$game$main$ui$model$PhraseState[paused.ordinal()] = 3;
        PhraseState finished = PhraseState.FINISHED;
        $SwitchMap$app$game$main$ui$model$PhraseState[finished.ordinal()] = 4;
        $SwitchMap$app$game$main$ui$model$PhraseState$ = new int[PhraseState.values().length];
        $SwitchMap$app$game$main$ui$model$PhraseState$[idle.ordinal()] = 1;
        $SwitchMap$app$game$main$ui$model$PhraseState$[playing.ordinal()] = 2;
        $SwitchMap$app$game$main$ui$model$PhraseState$[paused.ordinal()] = 3;
        $SwitchMap$app$game$main$ui$model$PhraseState$[finished.ordinal()] = 4;
        $SwitchMap$app$game$main$ui$model$PhraseState$$ = new int[PhraseState.values().length];
        $SwitchMap$app$game$main$ui$model$PhraseState$$[idle.ordinal()] = 1;
        $SwitchMap$app$game$main$ui$model$PhraseState$$[playing.ordinal()] = 2;
        $SwitchMap$app$game$main$ui$model$PhraseState$$[paused.ordinal()] = 3;
        $SwitchMap$app$game$main$ui$model$PhraseState$$[finished.ordinal()] = 4;
        // ERROR is 2 here but 3 in EnumSwitchMapHolder, so a case number only has meaning against
        // the table it came from; every LoadStatus constant other than EMPTY and ERROR reads 0.
        $SwitchMap$app$template$binding$data$item$state$type$LoadStatus = new int[app.template.binding.data.item.state.type.LoadStatus.values().length];
        $SwitchMap$app$template$binding$data$item$state$type$LoadStatus[app.template.binding.data.item.state.type.LoadStatus.EMPTY.ordinal()] = 1;
        $SwitchMap$app$template$binding$data$item$state$type$LoadStatus[app.template.binding.data.item.state.type.LoadStatus.ERROR.ordinal()] = 2;
    }
}
