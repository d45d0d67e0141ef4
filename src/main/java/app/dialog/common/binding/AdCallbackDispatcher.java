/*
 * Resolves by name, when the class is initialized, the ids of 27 layouts through reflection on
 * R.layout, the same way LayoutIds does. A layout the resources do not hold gets 0. Five names
 * appear in both classes.
 */
package app.dialog.common.binding;

/**
 * The layouts of the dialog bindings (AppDataBinderMapper), looked up by name in
 * android.hctsdhq.cdyctsclean.R.layout (0 for one that the resources do not hold).
 */
public final class AdCallbackDispatcher {

    /**
     * The 27 initializers run in declaration order during static initialization, so the first use
     * of this class does 27 reflective lookups. Calling the static find from initializers above
     * its declaration is legal Java.
     */
    public static final int libcommon_ad_render_banner_native = find("libcommon_ad_render_banner_native");
    /**
     * LayoutIds has a field of the same name that reads the same R.layout field, so the two fields
     * hold equal values.
     */
    public static final int libcommon_dialog_award = find("libcommon_dialog_award");
    public static final int libcommon_dialog_award_double_red_packet = find("libcommon_dialog_award_double_red_packet");
    public static final int libcommon_dialog_award_red_packet = find("libcommon_dialog_award_red_packet");
    public static final int libcommon_dialog_card_reissue = find("libcommon_dialog_card_reissue");
    public static final int libcommon_dialog_money_task = find("libcommon_dialog_money_task");
    public static final int libcommon_dialog_more_gold = find("libcommon_dialog_more_gold");
    public static final int libcommon_dialog_red_packet = find("libcommon_dialog_red_packet");
    public static final int libcommon_dialog_un_red_packet = find("libcommon_dialog_un_red_packet");
    public static final int libcommon_dialog_withdraw_cash = find("libcommon_dialog_withdraw_cash");
    public static final int libcommon_fragment_cornucopia_rule_dialog = find("libcommon_fragment_cornucopia_rule_dialog");
    public static final int libcommon_fragment_dial_suc_dialog = find("libcommon_fragment_dial_suc_dialog");
    public static final int libcommon_fragment_game_guide_dialog = find("libcommon_fragment_game_guide_dialog");
    public static final int libcommon_fragment_gift_big_dialog = find("libcommon_fragment_gift_big_dialog");
    public static final int libcommon_fragment_header = find("libcommon_fragment_header");
    public static final int libcommon_fragment_loading_dialog = find("libcommon_fragment_loading_dialog");
    public static final int libcommon_fragment_lottery_red_packet = find("libcommon_fragment_lottery_red_packet");
    public static final int libcommon_fragment_lottery_red_packet_suc = find("libcommon_fragment_lottery_red_packet_suc");
    public static final int libcommon_fragment_open_red_packet = find("libcommon_fragment_open_red_packet");
    public static final int libcommon_fragment_phrase_wrong_tips_dialog = find("libcommon_fragment_phrase_wrong_tips_dialog");
    public static final int libcommon_fragment_stage_dialolg = find("libcommon_fragment_stage_dialolg");
    public static final int libcommon_intro_guide_dialog = find("libcommon_intro_guide_dialog");
    public static final int libcommon_layout_cash_progress = find("libcommon_layout_cash_progress");
    public static final int libcommon_render_inner_native = find("libcommon_render_inner_native");
    public static final int libcommon_view_dialog_page_template = find("libcommon_view_dialog_page_template");
    public static final int libcommon_view_toolbar = find("libcommon_view_toolbar");
    public static final int libcommon_view_user_wallet = find("libcommon_view_user_wallet");

    /**
     * A private constructor keeps the holder from being instantiated.
     */
    private AdCallbackDispatcher() {
    }

    /**
     * Looks the name up as a public field of R.layout and reads it through a null receiver. An
     * unknown name makes getField throw NoSuchFieldException, which is caught as
     * ReflectiveOperationException. For example, find("no_such_layout") returns 0, and 0 is never
     * a valid resource id.
     */
    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
