/*
 * Resolves the cleanup gallery's layout ids by name when the class first loads. Each field calls
 * find, which looks the name up in R.layout by reflection and yields 0 for a name it lacks. The
 * names are strings, so renaming a layout still compiles but leaves its field at 0.
 */
package app.cleanup.gallery;

/**
 * The layouts that the cleanup module's mapper binds, looked up by name in
 * android.hctsdhq.cdyctsclean.R.layout (0 for one that the resources do not hold).
 */
public final class NotifyItem {

    public static final int drarerio_activity_gallery = find("drarerio_activity_gallery");
    public static final int drarerio_activity_preview = find("drarerio_activity_preview");
    public static final int drarerio_activity_recycled = find("drarerio_activity_recycled");
    public static final int drarerio_dialog_album = find("drarerio_dialog_album");
    public static final int drarerio_dialog_album_guide = find("drarerio_dialog_album_guide");
    public static final int drarerio_dialog_recycled_confirm = find("drarerio_dialog_recycled_confirm");
    public static final int drarerio_dialog_video = find("drarerio_dialog_video");
    public static final int drarerio_fragment_recycled = find("drarerio_fragment_recycled");
    public static final int drarerio_gallery_native_render = find("drarerio_gallery_native_render");
    public static final int drarerio_item_bucket = find("drarerio_item_bucket");
    public static final int drarerio_item_gallery = find("drarerio_item_gallery");
    public static final int drarerio_item_gallery_preview = find("drarerio_item_gallery_preview");
    public static final int drarerio_item_recycled = find("drarerio_item_recycled");

    private NotifyItem() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException both land here; callers must check
            // for 0, since inflating resource id 0 throws Resources.NotFoundException.
            return 0;
        }
    }
}
