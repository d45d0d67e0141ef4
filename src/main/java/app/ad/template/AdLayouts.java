/*
 * Holds each ad template's layout id as a constant, and AdDataCallback extends this class so that
 * TemplateViewFactory reads the same ids under that name.
 */
package app.ad.template;

import app.ad.R;

/** The ad template layouts (R.layout). */
public class AdLayouts {
    public static final int ad__tmpl_card_bottom_btn_image = R.layout.ad__tmpl_card_bottom_btn_image;
    public static final int ad__tmpl_card_btn_image = R.layout.ad__tmpl_card_btn_image;
    public static final int ad__tmpl_mini_tile = R.layout.ad__tmpl_mini_tile;
    public static final int ad__tmpl_two_btn_image = R.layout.ad__tmpl_two_btn_image;
    public static final int ad_render_banner_native = R.layout.ad_render_banner_native;
    public static final int ad_render_full_native = R.layout.ad_render_full_native;
    public static final int ad_render_news_native = R.layout.ad_render_news_native;
    /**
     * ad_render_news_native2 is its own layout resource with its own id, not another name for
     * ad_render_news_native.
     */
    public static final int ad_render_news_native2 = R.layout.ad_render_news_native2;
    public static final int ad_render_simple_native = R.layout.ad_render_simple_native;
    public static final int ad_render_single_media_native = R.layout.ad_render_single_media_native;
    public static final int ad_render_tip_native = R.layout.ad_render_tip_native;
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;

    /**
     * The constructor is protected, not private, because AdDataCallback has to extend this class.
     */
    protected AdLayouts() {
    }
}
