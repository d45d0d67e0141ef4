/*
 * Re-exposes view ids of the magic camera screens as constants, each equal to the R.id field of
 * the same name, so code can look up views through this one class. The private constructor blocks
 * instances.
 */
package viewbinding;

import android.hctsdhq.cdyctsclean.R;

/** The view ids of the magic camera screens. */
public final class IdRes {
    private IdRes() {
    }

    public static final int app_bar_layout = R.id.app_bar_layout;
    /**
     * Ids of the camera recommend view: ad count, close, head background and five text views
     * (text1_1 to text1_3, text2 and text3).
     */
    public static final int camera_recommend_ad_count = R.id.camera_recommend_ad_count;
    public static final int camera_recommend_close = R.id.camera_recommend_close;
    public static final int camera_recommend_head_bg = R.id.camera_recommend_head_bg;
    public static final int camera_recommend_text1_1 = R.id.camera_recommend_text1_1;
    public static final int camera_recommend_text1_2 = R.id.camera_recommend_text1_2;
    public static final int camera_recommend_text1_3 = R.id.camera_recommend_text1_3;
    public static final int camera_recommend_text2 = R.id.camera_recommend_text2;
    public static final int camera_recommend_text3 = R.id.camera_recommend_text3;
    /**
     * The feature tips background, button and try title.
     */
    public static final int featureTipsBg = R.id.featureTipsBg;
    public static final int featureTipsBtn = R.id.featureTipsBtn;
    public static final int featureTipsTryTitle = R.id.featureTipsTryTitle;
    /**
     * Views of one list item: image, Lottie animation view and text.
     */
    public static final int itemImg = R.id.itemImg;
    public static final int itemLottieView = R.id.itemLottieView;
    public static final int itemTv = R.id.itemTv;
    /**
     * The magic camera list, plus the home screen's go-top, load tip, loading, tab and view pager
     * ids.
     */
    public static final int magicCameraList = R.id.magicCameraList;
    public static final int magic_camera_home_go_top = R.id.magic_camera_home_go_top;
    public static final int magic_camera_home_load_tip = R.id.magic_camera_home_load_tip;
    public static final int magic_camera_home_loading = R.id.magic_camera_home_loading;
    public static final int magic_camera_home_tab = R.id.magic_camera_home_tab;
    public static final int magic_camera_home_view_pager = R.id.magic_camera_home_view_pager;
    /**
     * The magic_camera_red_img and magic_camera_red_text views.
     */
    public static final int magic_camera_red_img = R.id.magic_camera_red_img;
    public static final int magic_camera_red_text = R.id.magic_camera_red_text;
    /**
     * The toast's animation and tips views.
     */
    public static final int magicToastAnim = R.id.magicToastAnim;
    public static final int magicToastTips = R.id.magicToastTips;
}
