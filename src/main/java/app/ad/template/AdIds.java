/*
 * Holds the ad templates' view ids as plain constants, so code outside the module can find a
 * rendered ad's title, description, icon, logo, media, buttons and containers by one name each.
 */
package app.ad.template;

import app.ad.R;

/** The view ids of the ad templates (R.id). */
public final class AdIds {
    /**
     * There are two sets of ids, ad_-prefixed ones and plain ones such as title and icon, and each
     * constant equals its R.id value.
     */
    public static final int ad_btn = R.id.ad_btn;
    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_icon_iv = R.id.ad_icon_iv;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_lottie = R.id.ad_lottie;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int btn = R.id.btn;
    public static final int btn_action_tip = R.id.btn_action_tip;
    public static final int btn_negative = R.id.btn_negative;
    public static final int container_layout = R.id.container_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int desc = R.id.desc;
    public static final int icon = R.id.icon;
    public static final int logo = R.id.logo;
    public static final int logo_iv = R.id.logo_iv;
    public static final int media = R.id.media;
    public static final int title = R.id.title;

    /**
     * The constructor is private because the class only holds constants.
     */
    private AdIds() {
    }
}
