package app.pages;

/**
 * The layouts that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class AppResources {

    public static final int drarerio_activity_preview = find("drarerio_activity_preview");
    public static final int drarerio_dialog_album = find("drarerio_dialog_album");
    public static final int drarerio_dialog_recycled_confirm = find("drarerio_dialog_recycled_confirm");
    public static final int drarerio_dialog_video = find("drarerio_dialog_video");
    public static final int drarerio_gallery_native_render = find("drarerio_gallery_native_render");
    public static final int drarerio_item_bucket = find("drarerio_item_bucket");
    public static final int drarerio_item_gallery = find("drarerio_item_gallery");

    private AppResources() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
