/*
 * Re-exposes drawable resource ids of the magic camera screens as constants, each holding the same
 * int as the R.drawable field of the same name. The private constructor keeps the class from being
 * instantiated, so only the static fields are used.
 */
package viewbinding;

import android.hctsdhq.cdyctsclean.R;

/** The pictures of the magic camera screens. */
public final class CameraDrawables {
    private CameraDrawables() {
    }

    /**
     * Home-screen icons, one per effect: ageing, back to childhood, cartoon and gender.
     */
    public static final int magic_camera_home_ageing_icon = R.drawable.magic_camera_home_ageing_icon;
    public static final int magic_camera_home_back_childhood_icon = R.drawable.magic_camera_home_back_childhood_icon;
    public static final int magic_camera_home_cartoon_icon = R.drawable.magic_camera_home_cartoon_icon;
    public static final int magic_camera_home_gender_icon = R.drawable.magic_camera_home_gender_icon;
    /**
     * The four pop images, bl, mhl, tn and xbzh.
     */
    public static final int magic_camera_img_pop_bl = R.drawable.magic_camera_img_pop_bl;
    public static final int magic_camera_img_pop_mhl = R.drawable.magic_camera_img_pop_mhl;
    public static final int magic_camera_img_pop_tn = R.drawable.magic_camera_img_pop_tn;
    public static final int magic_camera_img_pop_xbzh = R.drawable.magic_camera_img_pop_xbzh;
    /**
     * Ageing results by age, for 10, 20, 30, 50, 60, 70 and 80: seven pictures in all.
     */
    public static final int magic_camera_result_age_10 = R.drawable.magic_camera_result_age_10;
    public static final int magic_camera_result_age_20 = R.drawable.magic_camera_result_age_20;
    public static final int magic_camera_result_age_30 = R.drawable.magic_camera_result_age_30;
    public static final int magic_camera_result_age_50 = R.drawable.magic_camera_result_age_50;
    public static final int magic_camera_result_age_60 = R.drawable.magic_camera_result_age_60;
    public static final int magic_camera_result_age_70 = R.drawable.magic_camera_result_age_70;
    public static final int magic_camera_result_age_80 = R.drawable.magic_camera_result_age_80;
    public static final int magic_camera_result_cartoon = R.drawable.magic_camera_result_cartoon;
    /**
     * Gender results, one for man and one for woman.
     */
    public static final int magic_camera_result_gender_man = R.drawable.magic_camera_result_gender_man;
    public static final int magic_camera_result_gender_woman = R.drawable.magic_camera_result_gender_woman;
    /**
     * The iv_nor_bg and iv_sel_bg backgrounds of a result image.
     */
    public static final int magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg;
    public static final int magic_camera_result_iv_sel_bg = R.drawable.magic_camera_result_iv_sel_bg;
    /**
     * The select_tab_no and select_tab_yes pictures of a tab.
     */
    public static final int select_tab_no = R.drawable.select_tab_no;
    public static final int select_tab_yes = R.drawable.select_tab_yes;
}
