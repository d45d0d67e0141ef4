/*
 * Copies the R.id values that the news layouts use into public static final ints, so the news code
 * can name views through one class. Unlike LayoutIds, these read R.id directly instead of by
 * reflection. A name missing from the resources is therefore a compile error rather than a silent
 * 0.
 */
package app.dp.impl;

import android.hctsdhq.cdyctsclean.R;

/** The view ids of the news layouts. */
public final class NewsLayoutIds {
    /**
     * ad_layout and container_layout are separate ids from news_container_layout further down;
     * each name maps to its own R.id entry.
     */
    public static final int ad_layout = R.id.ad_layout;
    public static final int container_layout = R.id.container_layout;
    public static final int empty_view = R.id.empty_view;
    public static final int header_back_iv = R.id.header_back_iv;
    public static final int header_close_iv = R.id.header_close_iv;
    public static final int header_layout = R.id.header_layout;
    public static final int header_title_tv = R.id.header_title_tv;
    public static final int item_author_tv = R.id.item_author_tv;
    public static final int item_brand_name_tv = R.id.item_brand_name_tv;
    public static final int item_btn = R.id.item_btn;
    public static final int item_close_iv = R.id.item_close_iv;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_img1_iv = R.id.item_img1_iv;
    public static final int item_img2_iv = R.id.item_img2_iv;
    public static final int item_img3_iv = R.id.item_img3_iv;
    public static final int item_img_layout = R.id.item_img_layout;
    public static final int item_iv = R.id.item_iv;
    public static final int item_light = R.id.item_light;
    public static final int item_logo_iv = R.id.item_logo_iv;
    public static final int item_mark_tv = R.id.item_mark_tv;
    public static final int item_pre_iv = R.id.item_pre_iv;
    public static final int item_title_tv = R.id.item_title_tv;
    public static final int loading_pb = R.id.loading_pb;
    public static final int news_ad_btn = R.id.news_ad_btn;
    public static final int news_ad_title = R.id.news_ad_title;
    public static final int news_ad_tv = R.id.news_ad_tv;
    public static final int news_border = R.id.news_border;
    public static final int news_close_iv = R.id.news_close_iv;
    public static final int news_container_layout = R.id.news_container_layout;
    public static final int news_content_layout = R.id.news_content_layout;
    public static final int news_from = R.id.news_from;
    public static final int news_logo_iv = R.id.news_logo_iv;
    /**
     * pager, refresh_layout, refresh_recycler, search_btn, search_et, tab_layout, web and
     * web_progress keep R's names without the item_, header_ or news_ prefix that most others
     * carry.
     */
    public static final int pager = R.id.pager;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int refresh_recycler = R.id.refresh_recycler;
    public static final int search_btn = R.id.search_btn;
    public static final int search_et = R.id.search_et;
    public static final int tab_layout = R.id.tab_layout;
    public static final int web = R.id.web;
    public static final int web_progress = R.id.web_progress;

    /**
     * The private constructor keeps the class from being instantiated; it only carries constants.
     */
    private NewsLayoutIds() {
    }
}
