/*
 * Each of the 78 fields points straight at an R.id entry, so a view id that disappears from the
 * resources breaks the build. LayoutIds instead looks names up at run time and falls back to 0.
 * Fields run in ASCII order of their names, capitalized names first, so a new id belongs in its
 * sorted place. An R.id value belongs to the name, not the layout, so one constant matches a view
 * carrying that id in any layout.
 */
package app.dialog.binding;

/** The view ids that this package's bindings and screens use (android.hctsdhq.cdyctsclean.R.id). */
public final class ViewIds {

    /**
     * These are the six AwardDoubleRedPacket ids starting with a capital letter.
     * awardDoubleRedPacketCloseView, which starts lowercase, sorts below ad_close_iv for that
     * reason.
     */
    public static final int AwardDoubleRedPacketBg = android.hctsdhq.cdyctsclean.R.id.AwardDoubleRedPacketBg;
    public static final int AwardDoubleRedPacketMoney = android.hctsdhq.cdyctsclean.R.id.AwardDoubleRedPacketMoney;
    public static final int AwardDoubleRedPacketOpenIv = android.hctsdhq.cdyctsclean.R.id.AwardDoubleRedPacketOpenIv;
    public static final int AwardDoubleRedPacketSubTitle = android.hctsdhq.cdyctsclean.R.id.AwardDoubleRedPacketSubTitle;
    public static final int AwardDoubleRedPacketTips = android.hctsdhq.cdyctsclean.R.id.AwardDoubleRedPacketTips;
    public static final int AwardDoubleRedPacketTitle = android.hctsdhq.cdyctsclean.R.id.AwardDoubleRedPacketTitle;
    public static final int ad_close_iv = android.hctsdhq.cdyctsclean.R.id.ad_close_iv;
    public static final int awardDoubleRedPacketCloseView = android.hctsdhq.cdyctsclean.R.id.awardDoubleRedPacketCloseView;
    /**
     * The generic ids close, container, desc, info, logo, name and type can appear in many
     * layouts. A lookup with them finds whichever view in the searched tree carries that id.
     */
    public static final int close = android.hctsdhq.cdyctsclean.R.id.close;
    public static final int container = android.hctsdhq.cdyctsclean.R.id.container;
    public static final int container_layout = android.hctsdhq.cdyctsclean.R.id.container_layout;
    public static final int container_wrapper = android.hctsdhq.cdyctsclean.R.id.container_wrapper;
    public static final int desc = android.hctsdhq.cdyctsclean.R.id.desc;
    /**
     * These ten dial_suc ids share a prefix with the layout libcommon_fragment_dial_suc_dialog,
     * which LayoutIds and AdCallbackDispatcher both resolve.
     */
    public static final int dial_suc_ad = android.hctsdhq.cdyctsclean.R.id.dial_suc_ad;
    public static final int dial_suc_big_gold_icon = android.hctsdhq.cdyctsclean.R.id.dial_suc_big_gold_icon;
    public static final int dial_suc_close = android.hctsdhq.cdyctsclean.R.id.dial_suc_close;
    public static final int dial_suc_count_down_tv = android.hctsdhq.cdyctsclean.R.id.dial_suc_count_down_tv;
    public static final int dial_suc_double_anim = android.hctsdhq.cdyctsclean.R.id.dial_suc_double_anim;
    public static final int dial_suc_double_btn = android.hctsdhq.cdyctsclean.R.id.dial_suc_double_btn;
    public static final int dial_suc_my_gold_num_tv = android.hctsdhq.cdyctsclean.R.id.dial_suc_my_gold_num_tv;
    public static final int dial_suc_root = android.hctsdhq.cdyctsclean.R.id.dial_suc_root;
    public static final int dial_suc_sub_title = android.hctsdhq.cdyctsclean.R.id.dial_suc_sub_title;
    public static final int dial_suc_title = android.hctsdhq.cdyctsclean.R.id.dial_suc_title;
    public static final int dialog_close_iv = android.hctsdhq.cdyctsclean.R.id.dialog_close_iv;
    public static final int dialog_header_iv = android.hctsdhq.cdyctsclean.R.id.dialog_header_iv;
    /**
     * These six ids have the dialog_money_task prefix. The layout libcommon_dialog_money_task has
     * the same name and is resolved in LayoutIds.
     */
    public static final int dialog_money_task_await_tv = android.hctsdhq.cdyctsclean.R.id.dialog_money_task_await_tv;
    public static final int dialog_money_task_btn = android.hctsdhq.cdyctsclean.R.id.dialog_money_task_btn;
    public static final int dialog_money_task_content_tv = android.hctsdhq.cdyctsclean.R.id.dialog_money_task_content_tv;
    public static final int dialog_money_task_progress_layout = android.hctsdhq.cdyctsclean.R.id.dialog_money_task_progress_layout;
    public static final int dialog_money_task_root = android.hctsdhq.cdyctsclean.R.id.dialog_money_task_root;
    public static final int dialog_money_task_tip_tv = android.hctsdhq.cdyctsclean.R.id.dialog_money_task_tip_tv;
    /**
     * These eight ids have the dialog_more prefix. The more-gold dialog's binding base,
     * DataBindingBase, holds nine views of that dialog.
     */
    public static final int dialog_more_ad_layout = android.hctsdhq.cdyctsclean.R.id.dialog_more_ad_layout;
    public static final int dialog_more_btn = android.hctsdhq.cdyctsclean.R.id.dialog_more_btn;
    public static final int dialog_more_close_iv = android.hctsdhq.cdyctsclean.R.id.dialog_more_close_iv;
    public static final int dialog_more_content = android.hctsdhq.cdyctsclean.R.id.dialog_more_content;
    public static final int dialog_more_countdown_tv = android.hctsdhq.cdyctsclean.R.id.dialog_more_countdown_tv;
    public static final int dialog_more_gold_layout = android.hctsdhq.cdyctsclean.R.id.dialog_more_gold_layout;
    public static final int dialog_more_gold_num_tv = android.hctsdhq.cdyctsclean.R.id.dialog_more_gold_num_tv;
    public static final int dialog_more_gold_tv = android.hctsdhq.cdyctsclean.R.id.dialog_more_gold_tv;
    /**
     * These five ids have the dialog_red_packet prefix, matching the layout name
     * libcommon_dialog_red_packet in AdCallbackDispatcher.
     */
    public static final int dialog_red_packet_btn = android.hctsdhq.cdyctsclean.R.id.dialog_red_packet_btn;
    public static final int dialog_red_packet_progress_layout = android.hctsdhq.cdyctsclean.R.id.dialog_red_packet_progress_layout;
    public static final int dialog_red_packet_reward_tv = android.hctsdhq.cdyctsclean.R.id.dialog_red_packet_reward_tv;
    public static final int dialog_red_packet_tip_tv = android.hctsdhq.cdyctsclean.R.id.dialog_red_packet_tip_tv;
    public static final int dialog_red_packet_total_tv = android.hctsdhq.cdyctsclean.R.id.dialog_red_packet_total_tv;
    /**
     * These five ids have the withdraw-cash prefix. The layout libcommon_dialog_withdraw_cash
     * appears in both layout id holders.
     */
    public static final int dialog_withdraw_cash_btn = android.hctsdhq.cdyctsclean.R.id.dialog_withdraw_cash_btn;
    public static final int dialog_withdraw_cash_content_tv = android.hctsdhq.cdyctsclean.R.id.dialog_withdraw_cash_content_tv;
    public static final int dialog_withdraw_cash_progress_layout = android.hctsdhq.cdyctsclean.R.id.dialog_withdraw_cash_progress_layout;
    public static final int dialog_withdraw_cash_root = android.hctsdhq.cdyctsclean.R.id.dialog_withdraw_cash_root;
    public static final int dialog_withdraw_cash_tip_tv = android.hctsdhq.cdyctsclean.R.id.dialog_withdraw_cash_tip_tv;
    /**
     * The three guide ids are named like GuideDialogBaseBinding's guideButton, closeText and
     * mainImage and come in the same order.
     */
    public static final int guideBtn = android.hctsdhq.cdyctsclean.R.id.guideBtn;
    public static final int guideCloseTv = android.hctsdhq.cdyctsclean.R.id.guideCloseTv;
    public static final int guideMainIv = android.hctsdhq.cdyctsclean.R.id.guideMainIv;
    public static final int info = android.hctsdhq.cdyctsclean.R.id.info;
    public static final int logo = android.hctsdhq.cdyctsclean.R.id.logo;
    public static final int logo_center = android.hctsdhq.cdyctsclean.R.id.logo_center;
    /**
     * These two ids are named like the layout libcommon_view_myself_gold that LayoutIds resolves.
     */
    public static final int myself_gold_tv = android.hctsdhq.cdyctsclean.R.id.myself_gold_tv;
    public static final int myself_tv = android.hctsdhq.cdyctsclean.R.id.myself_tv;
    public static final int name = android.hctsdhq.cdyctsclean.R.id.name;
    /**
     * These five openRedPacket ids are named like the award amount, open button, close, main image
     * and text views that OpenRedPacketBaseBinding keeps.
     */
    public static final int openRedPacketAwardMoneyTv = android.hctsdhq.cdyctsclean.R.id.openRedPacketAwardMoneyTv;
    public static final int openRedPacketBtn = android.hctsdhq.cdyctsclean.R.id.openRedPacketBtn;
    public static final int openRedPacketCloseIv = android.hctsdhq.cdyctsclean.R.id.openRedPacketCloseIv;
    public static final int openRedPacketMainIv = android.hctsdhq.cdyctsclean.R.id.openRedPacketMainIv;
    public static final int openRedPacketTv = android.hctsdhq.cdyctsclean.R.id.openRedPacketTv;
    /**
     * These four rule ids share a prefix with no other group here. The layout
     * libcommon_fragment_cornucopia_rule_dialog is resolved in AdCallbackDispatcher.
     */
    public static final int ruleCloseIv = android.hctsdhq.cdyctsclean.R.id.ruleCloseIv;
    public static final int ruleContent = android.hctsdhq.cdyctsclean.R.id.ruleContent;
    public static final int ruleRootView = android.hctsdhq.cdyctsclean.R.id.ruleRootView;
    public static final int ruleTitle = android.hctsdhq.cdyctsclean.R.id.ruleTitle;
    public static final int star_container = android.hctsdhq.cdyctsclean.R.id.star_container;
    public static final int type = android.hctsdhq.cdyctsclean.R.id.type;
    /**
     * The two withdrawView ids start lowercase with w, so they sort after type and before the
     * wrong_tips group.
     */
    public static final int withdrawViewCloseIv = android.hctsdhq.cdyctsclean.R.id.withdrawViewCloseIv;
    public static final int withdrawViewCloseTimeTv = android.hctsdhq.cdyctsclean.R.id.withdrawViewCloseTimeTv;
    /**
     * These seven wrong_tips ids are named like the layout
     * libcommon_fragment_phrase_wrong_tips_dialog.
     */
    public static final int wrong_tips_btn = android.hctsdhq.cdyctsclean.R.id.wrong_tips_btn;
    public static final int wrong_tips_close = android.hctsdhq.cdyctsclean.R.id.wrong_tips_close;
    public static final int wrong_tips_fly = android.hctsdhq.cdyctsclean.R.id.wrong_tips_fly;
    public static final int wrong_tips_root_view = android.hctsdhq.cdyctsclean.R.id.wrong_tips_root_view;
    public static final int wrong_tips_star_iv = android.hctsdhq.cdyctsclean.R.id.wrong_tips_star_iv;
    public static final int wrong_tips_suc_close = android.hctsdhq.cdyctsclean.R.id.wrong_tips_suc_close;
    public static final int wrong_tips_title_tv = android.hctsdhq.cdyctsclean.R.id.wrong_tips_title_tv;

    /**
     * A private constructor keeps the holder from being instantiated.
     */
    private ViewIds() {
    }
}
