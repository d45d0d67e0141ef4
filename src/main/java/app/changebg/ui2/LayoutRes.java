/*
 * Resolves the change-background layouts by name when the class loads. Each field calls find,
 * which reads the static field of that name from R.layout by reflection and keeps 0 when the field
 * is absent. A missing layout therefore shows up as 0 at run time instead of as a build error.
 */
package app.changebg.ui2;

/**
 * The layouts that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutRes {

    public static final int change_bg_activity_main = find("change_bg_activity_main");
    public static final int change_bg_dialog_share = find("change_bg_dialog_share");
    public static final int change_bg_fragment_gallery = find("change_bg_fragment_gallery");
    public static final int change_bg_fragment_model_show = find("change_bg_fragment_model_show");
    public static final int change_bg_fragment_tab = find("change_bg_fragment_tab");
    public static final int change_bg_layout_edit_image_part1 = find("change_bg_layout_edit_image_part1");
    public static final int change_bg_layout_edit_image_part2 = find("change_bg_layout_edit_image_part2");
    public static final int change_bg_layout_edit_image_part3 = find("change_bg_layout_edit_image_part3");
    public static final int change_bg_popwindow_folder = find("change_bg_popwindow_folder");
    public static final int change_bg_thumbnail_fragment = find("change_bg_thumbnail_fragment");

    private LayoutRes() {
    }

    private static int find(String name) {
        try {
            // getInt(null) reads a static field; a field that is not an int raises
            // IllegalArgumentException, which the catch below does not take.
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
