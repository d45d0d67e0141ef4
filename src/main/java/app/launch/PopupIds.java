/*
 * Copies the popup scenes' drawable ids from app.R into constants that this package reads.
 */
package app.launch;

/** The popup scenes' icons: their drawable ids. */
public final class PopupIds {
    /**
     * Unlike the find-based tables, these ids are read directly from R, so a drawable removed from
     * the resources fails the build instead of giving 0.
     */
    public static final int news_tp__pop_danliangxj = app.R.drawable.news_tp__pop_danliangxj;
    public static final int img_pop_phone_screen = app.R.drawable.img_pop_phone_screen;
    public static final int news_icon_pop_qq = app.R.drawable.news_icon_pop_qq;
    public static final int news_tp_pop_power_in = app.R.drawable.news_tp_pop_power_in;
    public static final int nf_img_pop_uninstall = app.R.drawable.nf_img_pop_uninstall;
    public static final int news_tp_pop_yxsdbm = app.R.drawable.news_tp_pop_yxsdbm;
    public static final int news_tp_pop_wifi = app.R.drawable.news_tp_pop_wifi;
}
