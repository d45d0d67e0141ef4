/*
 * Builds a lookup from PhraseType ordinals to case numbers, so a switch can branch on 1 for POEM
 * and 2 for NEW_WORD.
 */
package app.phrase.data;

import app.ui.main.model.PhraseGroupEntity;

/**
 * PhraseType 在 switch 中使用的序号映射表
 */
public final class PhraseEnumSwitchMap {
    /**
     * Sized to the enum's value count; any constant not assigned in the static block keeps 0 and
     * so matches no numbered case.
     */
    public static final int[] $SwitchMap$app$ui$main$model$PhraseGroupEntity$PhraseType = new int[PhraseGroupEntity.PhraseType.values().length];

    static {
        $SwitchMap$app$ui$main$model$PhraseGroupEntity$PhraseType[PhraseGroupEntity.PhraseType.POEM.ordinal()] = 1;
        $SwitchMap$app$ui$main$model$PhraseGroupEntity$PhraseType[PhraseGroupEntity.PhraseType.NEW_WORD.ordinal()] = 2;
    }
}
