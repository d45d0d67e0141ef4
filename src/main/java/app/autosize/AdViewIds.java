/*
 * Holds the view ids used inside the api ad layouts, taken from app.autosize.R instead of
 * app.ad.R, including ad_layout and the loading ids that the template id set does not have.
 */
package app.autosize;

import app.autosize.R;

/** The view ids of the api ad layouts (R.id). */
public final class AdViewIds {
    public static final int ad_btn = R.id.ad_btn;
    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_icon_iv = R.id.ad_icon_iv;
    public static final int ad_layout = R.id.ad_layout;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_lottie = R.id.ad_lottie;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int container_layout = R.id.container_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int loading_layout = R.id.loading_layout;
    public static final int loading_pb = R.id.loading_pb;

    /**
     * The constructor is private because the class only holds constants.
     */
    private AdViewIds() {
    }
}
