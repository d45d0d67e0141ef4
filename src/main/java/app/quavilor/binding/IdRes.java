/*
 * Republishes view ids from android.hctsdhq.cdyctsclean.R.id as constants in this package, so the
 * search and text-scale bindings can name them without importing that R class. Each field copies
 * the matching R.id value, and nothing here is looked up at run time.
 */
package app.quavilor.binding;

/** The view ids that the search screens' bindings use (android.hctsdhq.cdyctsclean.R.id). */
public final class IdRes {

    /**
     * These are the search screen's app bar and the mark shown beside it.
     */
    public static final int app_bar = android.hctsdhq.cdyctsclean.R.id.app_bar;
    public static final int baidu_mark = android.hctsdhq.cdyctsclean.R.id.baidu_mark;
    public static final int container_layout = android.hctsdhq.cdyctsclean.R.id.container_layout;
    /**
     * These are the content containers and the top-of-content id that the binding's Barrier uses.
     */
    public static final int content_layout = android.hctsdhq.cdyctsclean.R.id.content_layout;
    public static final int content_top = android.hctsdhq.cdyctsclean.R.id.content_top;
    /**
     * These are the guide's image, its animation and the animation's wrapper layout.
     */
    public static final int guide_iv = android.hctsdhq.cdyctsclean.R.id.guide_iv;
    public static final int guide_lottie = android.hctsdhq.cdyctsclean.R.id.guide_lottie;
    public static final int guide_lottie_layout = android.hctsdhq.cdyctsclean.R.id.guide_lottie_layout;
    /**
     * These are the hot-word section's list and header.
     */
    public static final int hot_news = android.hctsdhq.cdyctsclean.R.id.hot_news;
    public static final int hot_title = android.hctsdhq.cdyctsclean.R.id.hot_title;
    public static final int insets = android.hctsdhq.cdyctsclean.R.id.insets;
    public static final int list = android.hctsdhq.cdyctsclean.R.id.list;
    /**
     * These are the loading state's layout, progress bar and text, which share the loading_
     * prefix.
     */
    public static final int loading_layout = android.hctsdhq.cdyctsclean.R.id.loading_layout;
    public static final int loading_pb = android.hctsdhq.cdyctsclean.R.id.loading_pb;
    public static final int loading_tv = android.hctsdhq.cdyctsclean.R.id.loading_tv;
    public static final int nav_back = android.hctsdhq.cdyctsclean.R.id.nav_back;
    /**
     * These are the ranking controls: the "all" entry and the fire icon.
     */
    public static final int rank_all = android.hctsdhq.cdyctsclean.R.id.rank_all;
    public static final int rank_fire = android.hctsdhq.cdyctsclean.R.id.rank_fire;
    /**
     * This is the retry button, the one camelCase id here besides titleBar and webView.
     */
    public static final int retryBtn = android.hctsdhq.cdyctsclean.R.id.retryBtn;
    /**
     * These are the search bar, its button and the status view.
     */
    public static final int search_bar = android.hctsdhq.cdyctsclean.R.id.search_bar;
    public static final int search_button = android.hctsdhq.cdyctsclean.R.id.search_button;
    public static final int status_view = android.hctsdhq.cdyctsclean.R.id.status_view;
    /**
     * These are the text-scale dialog's button, its three size layouts and its seek bar.
     */
    public static final int text_scale_btn = android.hctsdhq.cdyctsclean.R.id.text_scale_btn;
    public static final int text_scale_large_layout = android.hctsdhq.cdyctsclean.R.id.text_scale_large_layout;
    public static final int text_scale_middle_layout = android.hctsdhq.cdyctsclean.R.id.text_scale_middle_layout;
    public static final int text_scale_seekbar = android.hctsdhq.cdyctsclean.R.id.text_scale_seekbar;
    public static final int text_scale_small_layout = android.hctsdhq.cdyctsclean.R.id.text_scale_small_layout;
    /**
     * These are the title bar's parts: the date, time and week texts, the name, the status and the
     * text-scale icon.
     */
    public static final int titleBar = android.hctsdhq.cdyctsclean.R.id.titleBar;
    public static final int title_date_tv = android.hctsdhq.cdyctsclean.R.id.title_date_tv;
    public static final int title_layout = android.hctsdhq.cdyctsclean.R.id.title_layout;
    public static final int title_name_tv = android.hctsdhq.cdyctsclean.R.id.title_name_tv;
    public static final int title_status = android.hctsdhq.cdyctsclean.R.id.title_status;
    public static final int title_text_scale_iv = android.hctsdhq.cdyctsclean.R.id.title_text_scale_iv;
    public static final int title_time_tv = android.hctsdhq.cdyctsclean.R.id.title_time_tv;
    public static final int title_week_tv = android.hctsdhq.cdyctsclean.R.id.title_week_tv;
    /**
     * These are the top panel and the web page's view and panel.
     */
    public static final int top_panel = android.hctsdhq.cdyctsclean.R.id.top_panel;
    public static final int webView = android.hctsdhq.cdyctsclean.R.id.webView;
    public static final int web_panel = android.hctsdhq.cdyctsclean.R.id.web_panel;
}
