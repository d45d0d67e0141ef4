/*
 * Resolves seven layout ids by name when the class is initialized, using reflection on the app's
 * R.layout class. A layout the resources lack yields 0 instead of a build or link error.
 */
package app.dialog.binding;

/**
 * The layouts that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutIds {

    public static final int libcommmon_view_count_down_close = find("libcommmon_view_count_down_close");
    public static final int libcommon_dialog_award = find("libcommon_dialog_award");
    public static final int libcommon_dialog_money_task = find("libcommon_dialog_money_task");
    public static final int libcommon_dialog_withdraw_cash = find("libcommon_dialog_withdraw_cash");
    public static final int libcommon_fragment_dial_suc_dialog = find("libcommon_fragment_dial_suc_dialog");
    public static final int libcommon_layout_cash_progress = find("libcommon_layout_cash_progress");
    public static final int libcommon_view_myself_gold = find("libcommon_view_myself_gold");

    private LayoutIds() {
    }

    /**
     * Reads the public static int field with this name from R.layout; getInt(null) works because
     * the field is static. Any reflective failure, such as NoSuchFieldException for an absent
     * name, returns 0. Callers must check for 0 before inflating.
     */
    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
