/*
 * Copies view ids straight from R.id, so, unlike the by-name lookups in LayoutIds, an id removed
 * from the resources fails the build instead of becoming 0.
 */
package app.binding.layout;

/** The view ids that this package's bindings and screens use (android.hctsdhq.cdyctsclean.R.id). */
public final class ViewIds {

    /**
     * Resource ids are assigned at build time and can differ between builds, so these values must
     * not be saved or sent elsewhere.
     */
    public static final int adCloseBtn = android.hctsdhq.cdyctsclean.R.id.adCloseBtn;
    public static final int camera_home_ad_container = android.hctsdhq.cdyctsclean.R.id.camera_home_ad_container;
    /**
     * An id only finds a view inside a root that declares it; findViewById elsewhere gives null.
     */
    public static final int item_card_view = android.hctsdhq.cdyctsclean.R.id.item_card_view;
    public static final int item_image = android.hctsdhq.cdyctsclean.R.id.item_image;
    public static final int item_image_big = android.hctsdhq.cdyctsclean.R.id.item_image_big;
    public static final int item_image_model = android.hctsdhq.cdyctsclean.R.id.item_image_model;
    public static final int item_model = android.hctsdhq.cdyctsclean.R.id.item_model;
    public static final int item_tv_image_text = android.hctsdhq.cdyctsclean.R.id.item_tv_image_text;
    public static final int item_tv_loading = android.hctsdhq.cdyctsclean.R.id.item_tv_loading;
    public static final int item_tv_user_count = android.hctsdhq.cdyctsclean.R.id.item_tv_user_count;
    public static final int item_tv_zan = android.hctsdhq.cdyctsclean.R.id.item_tv_zan;
    /**
     * Ids are unique per name, not per layout, so the same id can sit in several layouts and
     * findViewById returns the first match in the tree.
     */
    public static final int progress = android.hctsdhq.cdyctsclean.R.id.progress;
    public static final int progressContent = android.hctsdhq.cdyctsclean.R.id.progressContent;
    public static final int progressPlayImg = android.hctsdhq.cdyctsclean.R.id.progressPlayImg;
    public static final int rl_container = android.hctsdhq.cdyctsclean.R.id.rl_container;
    public static final int tipsCancelBtn = android.hctsdhq.cdyctsclean.R.id.tipsCancelBtn;
    public static final int tipsConfirmBtn = android.hctsdhq.cdyctsclean.R.id.tipsConfirmBtn;
    public static final int tipsImageErrorEx = android.hctsdhq.cdyctsclean.R.id.tipsImageErrorEx;
    public static final int tipsImageRightEx = android.hctsdhq.cdyctsclean.R.id.tipsImageRightEx;
    public static final int tipsSubTitle = android.hctsdhq.cdyctsclean.R.id.tipsSubTitle;
    public static final int tipsTitle = android.hctsdhq.cdyctsclean.R.id.tipsTitle;
    public static final int wallpaper_item_detail_img = android.hctsdhq.cdyctsclean.R.id.wallpaper_item_detail_img;

    /**
     * Fields are read through static access only, since the private constructor allows no
     * instance.
     */
    private ViewIds() {
    }
}
