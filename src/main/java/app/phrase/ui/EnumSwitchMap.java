/*
 * Holds two lookups from AdShowType ordinals to case numbers, each covering a different set of ad
 * show types, so two separate switches can branch on them.
 */
package app.phrase.ui;

import app.lib.ad.ui.widget.exit.ExitView.AdShowType;

/**
 * AdShowType 在 switch 中使用的序号映射表
 */
public final class EnumSwitchMap {
    public static final int[] $SwitchMap$app$lib$ad$ui$widget$exit$ExitView$AdShowType = new int[AdShowType.values().length];
    /**
     * Second table, created in the static block rather than at its declaration; PRESSED maps to 1
     * here too, then CLICK_EXIT to 2 and SLIDE_EXIT to 3, while DIRECT_EXIT stays 0.
     */
    public static final int[] $SwitchMap$app$lib$ad$ui$widget$exit$ExitView$AdShowType$;

    static {
        AdShowType pressed = AdShowType.PRESSED;
        $SwitchMap$app$lib$ad$ui$widget$exit$ExitView$AdShowType[pressed.ordinal()] = 1;
        $SwitchMap$app$lib$ad$ui$widget$exit$ExitView$AdShowType[AdShowType.DIRECT_EXIT.ordinal()] = 2;
        $SwitchMap$app$lib$ad$ui$widget$exit$ExitView$AdShowType$ = new int[AdShowType.values().length];
        $SwitchMap$app$lib$ad$ui$widget$exit$ExitView$AdShowType$[pressed.ordinal()] = 1;
        $SwitchMap$app$lib$ad$ui$widget$exit$ExitView$AdShowType$[AdShowType.CLICK_EXIT.ordinal()] = 2;
        $SwitchMap$app$lib$ad$ui$widget$exit$ExitView$AdShowType$[AdShowType.SLIDE_EXIT.ordinal()] = 3;
    }
}
