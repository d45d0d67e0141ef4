/*
 * Holds one int per news layout name, resolved by reflection when the class is initialised. Each
 * field calls find, which reads the same-named static field of R.layout. A missing name turns into
 * 0 rather than an exception, so code reading these constants must treat 0 as no layout. All
 * lookups run together the first time any field of the class is touched.
 */
package app.dp.impl;

/**
 * The layouts of the news bindings (NewsDataBinderMapper), looked up by name in
 * android.hctsdhq.cdyctsclean.R.layout (0 for one that the resources do not hold).
 */
public final class AdCallbackDispatcher {

    /**
     * The static initialisers run in declaration order on first use of the class, and each one is
     * a separate reflective lookup.
     */
    public static final int news_activity_hot_input = find("news_activity_hot_input");
    public static final int news_activity_nd = find("news_activity_nd");
    public static final int news_ad_tmpl_image_text = find("news_ad_tmpl_image_text");
    public static final int news_ad_tmpl_media_pic = find("news_ad_tmpl_media_pic");
    public static final int news_ad_tmpl_media_simple = find("news_ad_tmpl_media_simple");
    public static final int news_ad_tmpl_media_video = find("news_ad_tmpl_media_video");
    public static final int news_ad_tmpl_model = find("news_ad_tmpl_model");
    public static final int news_fragment_container = find("news_fragment_container");
    public static final int news_fragment_hot_news = find("news_fragment_hot_news");
    public static final int news_fragment_news_multi = find("news_fragment_news_multi");
    public static final int news_fragment_news_single = find("news_fragment_news_single");
    public static final int news_fragment_tt = find("news_fragment_tt");
    public static final int news_item_news = find("news_item_news");
    public static final int news_item_news_ad = find("news_item_news_ad");
    public static final int news_item_news_image = find("news_item_news_image");
    public static final int news_item_news_image3 = find("news_item_news_image3");
    public static final int news_item_news_video = find("news_item_news_video");
    public static final int news_layout_error = find("news_layout_error");

    private AdCallbackDispatcher() {
    }

    private static int find(String name) {
        try {
            // getField finds public fields only, and getInt(null) works because the fields of
            // R.layout are static.
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers NoSuchFieldException and IllegalAccessException,
            // so both end as 0.
            return 0;
        }
    }
}
