/*
 * Resolves each listed layout name to its resource id once, when the class is first loaded, by
 * having find read the public static int field of the same name from the generated layout class.
 */
package app.binding.mapper3;

/**
 * The layouts that this package's code uses, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutIds {

    /**
     * These are runtime values, not compile-time constants, so they cannot serve as switch case
     * labels.
     */
    public static final int open__item_permissions = find("open__item_permissions");
    public static final int open__layout_splash_ad = find("open__layout_splash_ad");
    public static final int open__layout_welcome1 = find("open__layout_welcome1");
    public static final int open__layout_welcome1_confirm = find("open__layout_welcome1_confirm");
    public static final int open_activity_ad = find("open_activity_ad");
    public static final int open_activity_container_title = find("open_activity_container_title");
    public static final int open_dialog_ad = find("open_dialog_ad");
    public static final int open_dialog_web = find("open_dialog_web");
    public static final int open_fragment_about = find("open_fragment_about");
    public static final int open_fragment_tab_container = find("open_fragment_tab_container");
    public static final int open_include_header = find("open_include_header");
    public static final int open_item_about_opt2 = find("open_item_about_opt2");

    private LayoutIds() {
    }

    private static int find(String name) {
        try {
            // getInt(null) reads a static field without an instance; a name with no such field
            // throws NoSuchFieldException, which the catch below turns into 0.
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
