/*
 * Re-exposes layout resource ids of the magic camera screens as constants, each equal to the
 * R.layout field of the same name; the private constructor blocks instances.
 */
package viewbinding;

import android.hctsdhq.cdyctsclean.R;

/** The layouts of the magic camera screens. */
public final class LayoutIds {
    private LayoutIds() {
    }

    /**
     * Screen layouts: the red count time view, the main, tab and result fragments, the scrolling
     * part of the main fragment, the home and result list items, and a result layout.
     */
    public static final int magic_camera_red_count_time = R.layout.magic_camera_red_count_time;
    public static final int magic_fragment_main = R.layout.magic_fragment_main;
    public static final int magic_fragment_main_scroll_part = R.layout.magic_fragment_main_scroll_part;
    public static final int magic_fragment_result = R.layout.magic_fragment_result;
    public static final int magic_fragment_tab = R.layout.magic_fragment_tab;
    public static final int magic_item_home = R.layout.magic_item_home;
    public static final int magic_item_result = R.layout.magic_item_result;
    public static final int magic_layout_result = R.layout.magic_layout_result;
    /**
     * Dialog layouts, including the toast dialog fragment.
     */
    public static final int magic_dialog_feature_tips = R.layout.magic_dialog_feature_tips;
    public static final int magic_dialog_get_reward = R.layout.magic_dialog_get_reward;
    public static final int magic_dialog_new_user_recommand = R.layout.magic_dialog_new_user_recommand;
    public static final int magic_fragment_toast_dialog = R.layout.magic_fragment_toast_dialog;
    public static final int magic_new_user_guide_dialog = R.layout.magic_new_user_guide_dialog;
    public static final int magic_wallpaper_recommend_dialog = R.layout.magic_wallpaper_recommend_dialog;
}
