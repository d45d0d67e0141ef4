/*
 * Short names for the change-background package's view ids: each field copies the
 * android.hctsdhq.cdyctsclean.R.id constant of the same name. An id that a layout change drops or
 * renames therefore breaks the build here, rather than failing later at a lookup. The class holds
 * only static constants and cannot be instantiated.
 */
package app.changebg.ui2;

/** The view ids that this package's bindings and screens use (android.hctsdhq.cdyctsclean.R.id). */
public final class IdRes {

    /**
     * Field names keep the resource names exactly as they stand, mixed case included
     * (autoInsetView, rv_main_imageFolders), since each must match an R.id field to compile.
     */
    public static final int ad_close_iv = android.hctsdhq.cdyctsclean.R.id.ad_close_iv;
    public static final int autoInsetView = android.hctsdhq.cdyctsclean.R.id.autoInsetView;
    public static final int btn_back = android.hctsdhq.cdyctsclean.R.id.btn_back;
    public static final int btn_cancel = android.hctsdhq.cdyctsclean.R.id.btn_cancel;
    public static final int btn_go_on_edit = android.hctsdhq.cdyctsclean.R.id.btn_go_on_edit;
    public static final int btn_input_picture = android.hctsdhq.cdyctsclean.R.id.btn_input_picture;
    public static final int btn_now_use = android.hctsdhq.cdyctsclean.R.id.btn_now_use;
    public static final int btn_save_picture = android.hctsdhq.cdyctsclean.R.id.btn_save_picture;
    public static final int btn_share_picture = android.hctsdhq.cdyctsclean.R.id.btn_share_picture;
    public static final int btn_share_pyq = android.hctsdhq.cdyctsclean.R.id.btn_share_pyq;
    public static final int btn_share_weixin = android.hctsdhq.cdyctsclean.R.id.btn_share_weixin;
    public static final int change_bg_edit_ad = android.hctsdhq.cdyctsclean.R.id.change_bg_edit_ad;
    public static final int change_bg_photo_ad = android.hctsdhq.cdyctsclean.R.id.change_bg_photo_ad;
    public static final int cl_btn = android.hctsdhq.cdyctsclean.R.id.cl_btn;
    public static final int container_wrapper = android.hctsdhq.cdyctsclean.R.id.container_wrapper;
    /**
     * Ids are shared across the app's layouts, so an id like desc or title can sit on more than
     * one view in a tree; findViewById returns the first match it meets, so search from the
     * nearest parent.
     */
    public static final int desc = android.hctsdhq.cdyctsclean.R.id.desc;
    public static final int down_image = android.hctsdhq.cdyctsclean.R.id.down_image;
    public static final int image_bg = android.hctsdhq.cdyctsclean.R.id.image_bg;
    public static final int image_share = android.hctsdhq.cdyctsclean.R.id.image_share;
    public static final int image_sticker = android.hctsdhq.cdyctsclean.R.id.image_sticker;
    /**
     * image_view_pager and view_pager are separate ids, as are recycle_view and
     * thumbnail_recycle_view; findViewById with the wrong one returns null or another view, not an
     * error.
     */
    public static final int image_view_pager = android.hctsdhq.cdyctsclean.R.id.image_view_pager;
    public static final int layout_share = android.hctsdhq.cdyctsclean.R.id.layout_share;
    public static final int ll_folder = android.hctsdhq.cdyctsclean.R.id.ll_folder;
    public static final int ll_stick = android.hctsdhq.cdyctsclean.R.id.ll_stick;
    public static final int logo = android.hctsdhq.cdyctsclean.R.id.logo;
    public static final int lottie_finger = android.hctsdhq.cdyctsclean.R.id.lottie_finger;
    public static final int media = android.hctsdhq.cdyctsclean.R.id.media;
    public static final int more = android.hctsdhq.cdyctsclean.R.id.more;
    public static final int photo_list = android.hctsdhq.cdyctsclean.R.id.photo_list;
    public static final int recycle_view = android.hctsdhq.cdyctsclean.R.id.recycle_view;
    public static final int rl_top_bar = android.hctsdhq.cdyctsclean.R.id.rl_top_bar;
    public static final int rv_main_imageFolders = android.hctsdhq.cdyctsclean.R.id.rv_main_imageFolders;
    public static final int share_cancel = android.hctsdhq.cdyctsclean.R.id.share_cancel;
    public static final int share_text = android.hctsdhq.cdyctsclean.R.id.share_text;
    public static final int tab_layout = android.hctsdhq.cdyctsclean.R.id.tab_layout;
    public static final int thumbnail_recycle_view = android.hctsdhq.cdyctsclean.R.id.thumbnail_recycle_view;
    public static final int title = android.hctsdhq.cdyctsclean.R.id.title;
    public static final int tv_model_show_tips = android.hctsdhq.cdyctsclean.R.id.tv_model_show_tips;
    public static final int tv_share_tip = android.hctsdhq.cdyctsclean.R.id.tv_share_tip;
    public static final int tv_test = android.hctsdhq.cdyctsclean.R.id.tv_test;
    public static final int view_pager = android.hctsdhq.cdyctsclean.R.id.view_pager;

    /**
     * Private, so the class serves only as a holder of its constants.
     */
    private IdRes() {
    }
}
