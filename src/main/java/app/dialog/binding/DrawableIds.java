/*
 * Copies the ids of five drawables from the app's R.drawable into public static fields. Each field
 * references its R.drawable entry directly, so removing or renaming one of these drawables breaks
 * the build instead of yielding 0.
 */
package app.dialog.binding;

/** The drawables that the reward dialogs' bindings use, from android.hctsdhq.cdyctsclean.R.drawable. */
public final class DrawableIds {

    public static final int libcommon_icon_pop_cash_gray = android.hctsdhq.cdyctsclean.R.drawable.libcommon_icon_pop_cash_gray;
    public static final int libcommon_icon_pop_cash_green = android.hctsdhq.cdyctsclean.R.drawable.libcommon_icon_pop_cash_green;
    public static final int libcommon_lottery_red_packet_close_icon = android.hctsdhq.cdyctsclean.R.drawable.libcommon_lottery_red_packet_close_icon;
    public static final int libcommon_icon_withdraw_cash_fill = android.hctsdhq.cdyctsclean.R.drawable.libcommon_icon_withdraw_cash_fill;
    public static final int libcommon_icon_withdraw_cash_not_fill = android.hctsdhq.cdyctsclean.R.drawable.libcommon_icon_withdraw_cash_not_fill;

    /**
     * A private constructor keeps other code from creating instances; the class only holds ids.
     */
    private DrawableIds() {
    }
}
