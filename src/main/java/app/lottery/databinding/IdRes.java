/*
 * Copies the lottery screens' view ids from the app's generated R.id class into constants of this
 * package. Unlike ColorRes and LayoutRes, which look their names up by reflection and fall back to
 * 0, these fields read R.id directly, so every id named here must exist in the resources or the
 * code does not compile.
 */
package app.lottery.databinding;

/** The view ids that this package's bindings and screens use (android.hctsdhq.cdyctsclean.R.id). */
public final class IdRes {

    /**
     * Each field holds R.id's value as it stands; renaming an id in the layouts breaks this line
     * until it is renamed here too.
     */
    public static final int lottery_activity_tip_title = android.hctsdhq.cdyctsclean.R.id.lottery_activity_tip_title;
    public static final int lottery_ad = android.hctsdhq.cdyctsclean.R.id.lottery_ad;
    public static final int lottery_anim_iv = android.hctsdhq.cdyctsclean.R.id.lottery_anim_iv;
    public static final int lottery_dial_iv = android.hctsdhq.cdyctsclean.R.id.lottery_dial_iv;
    public static final int lottery_foot_iv = android.hctsdhq.cdyctsclean.R.id.lottery_foot_iv;
    public static final int lottery_list_iv = android.hctsdhq.cdyctsclean.R.id.lottery_list_iv;
    public static final int lottery_list_view = android.hctsdhq.cdyctsclean.R.id.lottery_list_view;
    public static final int lottery_pointer_anim = android.hctsdhq.cdyctsclean.R.id.lottery_pointer_anim;
    public static final int lottery_pointer_iv = android.hctsdhq.cdyctsclean.R.id.lottery_pointer_iv;
    public static final int lottery_red_packet_title = android.hctsdhq.cdyctsclean.R.id.lottery_red_packet_title;
    public static final int lottery_status_bar = android.hctsdhq.cdyctsclean.R.id.lottery_status_bar;
    public static final int lottery_tip_title = android.hctsdhq.cdyctsclean.R.id.lottery_tip_title;
    public static final int lottery_toolbar = android.hctsdhq.cdyctsclean.R.id.lottery_toolbar;
    public static final int residue_degree_sv = android.hctsdhq.cdyctsclean.R.id.residue_degree_sv;
    public static final int residue_degree_tv = android.hctsdhq.cdyctsclean.R.id.residue_degree_tv;
    public static final int toolbarWallet = android.hctsdhq.cdyctsclean.R.id.toolbarWallet;

    /**
     * Private so that the class only holds constants.
     */
    private IdRes() {
    }
}
