/*
 * Gives the plaque and dialog views of the ad package their id resources as int constants, each
 * field copying the generated R.id value of the same name, so code in this package can find those
 * views without importing the app's R class.
 */
package ad.banner.res.plaque.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceId {
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int close_view = R.id.close_view;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int dialog_dy_btn = R.id.dialog_dy_btn;
    public static final int dialog_layout = R.id.dialog_layout;
    public static final int dialog_layout_2 = R.id.dialog_layout_2;
    public static final int dialog_text = R.id.dialog_text;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int img_big = R.id.img_big;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int p_titleveiw = R.id.p_titleveiw;
    public static final int title_text = R.id.title_text;
    public static final int top_layout = R.id.top_layout;
    public static final int tv_source = R.id.tv_source;

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private AdResourceId() {
    }
}
