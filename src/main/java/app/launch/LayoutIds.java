/*
 * Resolves this package's layout resource ids by name through reflection on the app's R.layout
 * class. Every field is filled in the static initializer, in declaration order, the first time any
 * member is read. A layout missing from the resources shows up as 0 instead of failing the build,
 * so callers read plain int fields and must check for 0 themselves.
 */
package app.launch;

/**
 * The layouts that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutIds {

    /**
     * Each constant costs one reflective lookup at class initialization. A misspelled name here
     * does not fail compilation; it silently becomes 0.
     */
    public static final int ec__layout_empty_screen = find("ec__layout_empty_screen");
    public static final int es_content_ad_view = find("es_content_ad_view");
    public static final int lsc__layout_bat_cha_kl_container = find("lsc__layout_bat_cha_kl_container");
    public static final int lsc__layout_dialog_lockscreen_container = find("lsc__layout_dialog_lockscreen_container");
    public static final int lsc__popupwindow_settings = find("lsc__popupwindow_settings");
    public static final int nf_fragment_game_push = find("nf_fragment_game_push");
    public static final int nf_fragment_scenes = find("nf_fragment_scenes");
    public static final int nf_fragment_scenes_amin = find("nf_fragment_scenes_amin");
    public static final int nf_fragment_scenes_batrry_pre = find("nf_fragment_scenes_batrry_pre");
    public static final int nf_fragment_scenes_clip_pre = find("nf_fragment_scenes_clip_pre");
    public static final int nf_fragment_scenes_pre = find("nf_fragment_scenes_pre");
    public static final int nf_fragment_scenes_pre_apk = find("nf_fragment_scenes_pre_apk");
    public static final int nf_fragment_scenes_pre_app_install = find("nf_fragment_scenes_pre_app_install");
    public static final int nf_fragment_scenes_result = find("nf_fragment_scenes_result");
    public static final int nf_fragment_scenes_task = find("nf_fragment_scenes_task");
    public static final int nf_item_scenes_pre_apk = find("nf_item_scenes_pre_apk");
    public static final int nf_item_scenes_task = find("nf_item_scenes_task");
    public static final int ul__layout_unlock_ad_video = find("ul__layout_unlock_ad_video");
    public static final int ul__layout_unlock_red_pack_plus = find("ul__layout_unlock_red_pack_plus");
    public static final int ul__layout_unlock_temp1 = find("ul__layout_unlock_temp1");

    /**
     * The private constructor means the class only holds constants and cannot be created from
     * outside.
     */
    private LayoutIds() {
    }

    /**
     * getField throws NoSuchFieldException, a ReflectiveOperationException, for an unknown name,
     * and the result then falls back to 0. Inflating id 0 throws Resources.NotFoundException, so
     * callers should test for 0 before using a value.
     */
    private static int find(String name) {
        try {
            // getInt(null) reads the static field, which needs no instance.
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
