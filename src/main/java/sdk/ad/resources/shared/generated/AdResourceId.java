/*
 * Exposes fifteen of the app's generated view id constants under matching field names, so code in
 * this package can read them here. Each value equals R.id's value of the same name.
 */
package sdk.ad.resources.shared.generated;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceId {
    public static final int bg_img_big = R.id.bg_img_big;
    public static final int bg_img_blur = R.id.bg_img_blur;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int gif_border = R.id.gif_border;
    public static final int img_big = R.id.img_big;
    public static final int img_close = R.id.img_close;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int ll_tittle = R.id.ll_tittle;
    public static final int rl_adContent = R.id.rl_adContent;
    public static final int rl_middle = R.id.rl_middle;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_source = R.id.tv_source;
    public static final int tv_tittle = R.id.tv_tittle;

    /**
     * The private constructor keeps this holder of static constants from being instantiated.
     */
    private AdResourceId() {
    }
}
