/*
 * Resolves each layout id by reflection when the class is first initialized, one getField call per
 * field in declaration order; a name that R.layout does not declare gives 0 rather than an error.
 */
package app.binding.core.layout;

/**
 * The layouts that LayoutBinderMapper maps, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class PrefsCache {

    /**
     * A layout renamed in the resources is not caught at compile time: its field silently becomes
     * 0.
     */
    public static final int camera_ad_style = find("camera_ad_style");
    public static final int camera_ad_style2 = find("camera_ad_style2");
    public static final int camera_ad_style3 = find("camera_ad_style3");
    public static final int camera_ad_waterfall_style = find("camera_ad_waterfall_style");
    public static final int camera_home_ad_dialog = find("camera_home_ad_dialog");
    public static final int change_bg_dialog_image_error = find("change_bg_dialog_image_error");
    public static final int change_bg_dialog_tips = find("change_bg_dialog_tips");
    public static final int change_bg_handle_image_ani_dialog = find("change_bg_handle_image_ani_dialog");
    public static final int change_bg_layout_network_error = find("change_bg_layout_network_error");
    public static final int magic_dialog_tips = find("magic_dialog_tips");
    public static final int preview_view_progress_btn = find("preview_view_progress_btn");
    public static final int view_finger_up_down_component = find("view_finger_up_down_component");
    public static final int wallpaper_ad_setting_success_dialog = find("wallpaper_ad_setting_success_dialog");
    public static final int wallpaper_setting_with_btn_dialog = find("wallpaper_setting_with_btn_dialog");

    private PrefsCache() {
    }

    private static int find(String name) {
        try {
            // getInt(null) reads the static field; a missing name throws NoSuchFieldException,
            // which the catch turns into 0.
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // 0 is never a valid resource id, so it marks a layout the resources lack.
            return 0;
        }
    }
}
