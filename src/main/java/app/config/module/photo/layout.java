package app.config.module.photo;

/**
 * The layouts of the photo module's bindings, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class layout {

    public static final int photo_fragment_camera_preview = find("photo_fragment_camera_preview");
    public static final int photo_fragment_photo = find("photo_fragment_photo");
    public static final int photo_fragment_model_picture = find("photo_fragment_model_picture");
    public static final int photo_magic_dialog_loading_result = find("photo_magic_dialog_loading_result");

    private layout() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
