/*
 * Gathers the view ids that this package's bindings and screens use, copied from the app's R.id
 * when the class initializes. Each constant reads R directly, so removing an id from the resources
 * breaks the build here rather than yielding 0 as the find-based tables do. Lookups with these ids
 * go through findViewById or a binding, which return null when the searched subtree holds no view
 * with that id.
 */
package app.launch;

/** The view ids that this package's bindings and screens use (android.hctsdhq.cdyctsclean.R.id). */
public final class ViewIds {

    /**
     * Title and title_tv are separate ids. The one passed must match the id declared in the layout
     * being searched, or the lookup returns null.
     */
    public static final int Title = android.hctsdhq.cdyctsclean.R.id.Title;
    public static final int adBtn = android.hctsdhq.cdyctsclean.R.id.adBtn;
    /**
     * adContainer and ad_container are distinct ids, as are ad_layout and red_pack_plus_ad_layout,
     * despite their similar names.
     */
    public static final int adContainer = android.hctsdhq.cdyctsclean.R.id.adContainer;
    public static final int ad_close_iv = android.hctsdhq.cdyctsclean.R.id.ad_close_iv;
    public static final int ad_container = android.hctsdhq.cdyctsclean.R.id.ad_container;
    public static final int ad_layout = android.hctsdhq.cdyctsclean.R.id.ad_layout;
    public static final int anim_view = android.hctsdhq.cdyctsclean.R.id.anim_view;
    public static final int apk_icon_iv = android.hctsdhq.cdyctsclean.R.id.apk_icon_iv;
    public static final int apk_size_tv = android.hctsdhq.cdyctsclean.R.id.apk_size_tv;
    public static final int appName_tv = android.hctsdhq.cdyctsclean.R.id.appName_tv;
    public static final int auto_inset = android.hctsdhq.cdyctsclean.R.id.auto_inset;
    public static final int battery_percent = android.hctsdhq.cdyctsclean.R.id.battery_percent;
    public static final int battery_progress = android.hctsdhq.cdyctsclean.R.id.battery_progress;
    public static final int clean_clip_btn = android.hctsdhq.cdyctsclean.R.id.clean_clip_btn;
    public static final int clipText = android.hctsdhq.cdyctsclean.R.id.clipText;
    /**
     * close, close_iv, ad_close_iv, lockClose and the two scenes_close ids are all separate, so a
     * click listener set through one does not reach views that carry another.
     */
    public static final int close = android.hctsdhq.cdyctsclean.R.id.close;
    public static final int close_iv = android.hctsdhq.cdyctsclean.R.id.close_iv;
    public static final int container = android.hctsdhq.cdyctsclean.R.id.container;
    public static final int container_layout = android.hctsdhq.cdyctsclean.R.id.container_layout;
    public static final int content_layout = android.hctsdhq.cdyctsclean.R.id.content_layout;
    public static final int desc_tv = android.hctsdhq.cdyctsclean.R.id.desc_tv;
    public static final int divider = android.hctsdhq.cdyctsclean.R.id.divider;
    public static final int guide_line_end = android.hctsdhq.cdyctsclean.R.id.guide_line_end;
    public static final int guide_line_start = android.hctsdhq.cdyctsclean.R.id.guide_line_start;
    public static final int guide_top_bottom = android.hctsdhq.cdyctsclean.R.id.guide_top_bottom;
    public static final int header_bottom = android.hctsdhq.cdyctsclean.R.id.header_bottom;
    /**
     * iconIV, icon_iv and icon_view are three different resources; swapping one for another
     * compiles but finds nothing.
     */
    public static final int iconIV = android.hctsdhq.cdyctsclean.R.id.iconIV;
    public static final int icon_iv = android.hctsdhq.cdyctsclean.R.id.icon_iv;
    public static final int icon_view = android.hctsdhq.cdyctsclean.R.id.icon_view;
    public static final int imageView3 = android.hctsdhq.cdyctsclean.R.id.imageView3;
    public static final int linearLayoutCompat = android.hctsdhq.cdyctsclean.R.id.linearLayoutCompat;
    public static final int load_progress = android.hctsdhq.cdyctsclean.R.id.load_progress;
    public static final int lockBottomLyt = android.hctsdhq.cdyctsclean.R.id.lockBottomLyt;
    public static final int lockBtn = android.hctsdhq.cdyctsclean.R.id.lockBtn;
    public static final int lockClose = android.hctsdhq.cdyctsclean.R.id.lockClose;
    public static final int lockToolbar = android.hctsdhq.cdyctsclean.R.id.lockToolbar;
    public static final int lockmain_shimmer = android.hctsdhq.cdyctsclean.R.id.lockmain_shimmer;
    public static final int logo = android.hctsdhq.cdyctsclean.R.id.logo;
    /**
     * The pre_ ids share only a prefix, and each is its own resource. If the same id is declared
     * more than once in a searched subtree, findViewById returns the first match it meets.
     */
    public static final int pre_clean_btn = android.hctsdhq.cdyctsclean.R.id.pre_clean_btn;
    public static final int pre_deep_clean_btn = android.hctsdhq.cdyctsclean.R.id.pre_deep_clean_btn;
    public static final int pre_desc_tv = android.hctsdhq.cdyctsclean.R.id.pre_desc_tv;
    public static final int pre_icon_iv = android.hctsdhq.cdyctsclean.R.id.pre_icon_iv;
    public static final int pre_icon_layout = android.hctsdhq.cdyctsclean.R.id.pre_icon_layout;
    public static final int pre_iv = android.hctsdhq.cdyctsclean.R.id.pre_iv;
    public static final int pre_recycler = android.hctsdhq.cdyctsclean.R.id.pre_recycler;
    public static final int pre_second_btn = android.hctsdhq.cdyctsclean.R.id.pre_second_btn;
    public static final int pre_size_layout = android.hctsdhq.cdyctsclean.R.id.pre_size_layout;
    public static final int pre_size_tv = android.hctsdhq.cdyctsclean.R.id.pre_size_tv;
    public static final int pre_title_tv = android.hctsdhq.cdyctsclean.R.id.pre_title_tv;
    public static final int pw_item_close_news = android.hctsdhq.cdyctsclean.R.id.pw_item_close_news;
    /**
     * The red_pack_plus ids resolve only inside a view tree that declares them; searching from an
     * unrelated root returns null.
     */
    public static final int red_pack_plus_ad_layout = android.hctsdhq.cdyctsclean.R.id.red_pack_plus_ad_layout;
    public static final int red_pack_plus_close_iv = android.hctsdhq.cdyctsclean.R.id.red_pack_plus_close_iv;
    public static final int red_pack_plus_img_layout = android.hctsdhq.cdyctsclean.R.id.red_pack_plus_img_layout;
    public static final int result_desc_tv = android.hctsdhq.cdyctsclean.R.id.result_desc_tv;
    public static final int result_finish_lottie = android.hctsdhq.cdyctsclean.R.id.result_finish_lottie;
    public static final int result_title_tv = android.hctsdhq.cdyctsclean.R.id.result_title_tv;
    public static final int scenes_close1_iv = android.hctsdhq.cdyctsclean.R.id.scenes_close1_iv;
    public static final int scenes_close2_iv = android.hctsdhq.cdyctsclean.R.id.scenes_close2_iv;
    public static final int scenes_icon_iv = android.hctsdhq.cdyctsclean.R.id.scenes_icon_iv;
    public static final int scenes_name_tv = android.hctsdhq.cdyctsclean.R.id.scenes_name_tv;
    public static final int setting = android.hctsdhq.cdyctsclean.R.id.setting;
    public static final int slide_unlock = android.hctsdhq.cdyctsclean.R.id.slide_unlock;
    /**
     * When an id sits in a layout inflated once per list row, every row carries the same id.
     * Lookups must then start from that row's own view, not from the list or the screen.
     */
    public static final int task_content_tv = android.hctsdhq.cdyctsclean.R.id.task_content_tv;
    public static final int task_divider_iv = android.hctsdhq.cdyctsclean.R.id.task_divider_iv;
    public static final int task_name_tv = android.hctsdhq.cdyctsclean.R.id.task_name_tv;
    public static final int task_recycler = android.hctsdhq.cdyctsclean.R.id.task_recycler;
    public static final int task_state_iv = android.hctsdhq.cdyctsclean.R.id.task_state_iv;
    public static final int task_state_pb = android.hctsdhq.cdyctsclean.R.id.task_state_pb;
    public static final int task_title_tv = android.hctsdhq.cdyctsclean.R.id.task_title_tv;
    public static final int titleHint = android.hctsdhq.cdyctsclean.R.id.titleHint;
    public static final int title_tv = android.hctsdhq.cdyctsclean.R.id.title_tv;
    /**
     * The ul_weather ids follow the same pattern: one constant per id, with no fallback value.
     */
    public static final int ul_weather_icon_iv = android.hctsdhq.cdyctsclean.R.id.ul_weather_icon_iv;
    public static final int ul_weather_ll = android.hctsdhq.cdyctsclean.R.id.ul_weather_ll;
    public static final int ul_weather_temp_tv = android.hctsdhq.cdyctsclean.R.id.ul_weather_temp_tv;
    /**
     * view is simply an id resource of that name; it does not refer to any view class.
     */
    public static final int view = android.hctsdhq.cdyctsclean.R.id.view;

    /**
     * The private constructor means the class only holds constants and cannot be created from
     * outside.
     */
    private ViewIds() {
    }
}
