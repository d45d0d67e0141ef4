/*
 * Each constant is resolved once, when the class is initialized, by the same reflective lookup on
 * R.layout that layout.java uses; the four names both classes share therefore give the same ids.
 */
package app.config3;

/**
 * The photo module's layouts that AppDataBinderMapper maps, looked up by name in
 * android.hctsdhq.cdyctsclean.R.layout (0 for one that the resources do not hold).
 */
public final class LazyValue {

    public static final int photo_activity_camera_preview = find("photo_activity_camera_preview");
    public static final int photo_activity_gallery = find("photo_activity_gallery");
    public static final int photo_activity_result_picture = find("photo_activity_result_picture");
    public static final int photo_fragment_camera_preview = find("photo_fragment_camera_preview");
    public static final int photo_fragment_model_picture = find("photo_fragment_model_picture");
    public static final int photo_fragment_photo = find("photo_fragment_photo");
    public static final int photo_magic_dialog_loading_result = find("photo_magic_dialog_loading_result");

    private LazyValue() {
    }

    /**
     * A layout missing from R.layout gives NoSuchFieldException, which is caught and turned into
     * 0.
     */
    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
