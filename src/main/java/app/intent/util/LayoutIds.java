package app.intent.util;

/**
 * The layouts that the web screens and bindings use, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutIds {

    public static final int pi__activity_toolbar_web = find("pi__activity_toolbar_web");
    public static final int pi__layout_web = find("pi__layout_web");
    public static final int pi__layout_web_embed = find("pi__layout_web_embed");
    public static final int pi__layout_web_toolbar = find("pi__layout_web_toolbar");
    public static final int sls__layout_state_view = find("sls__layout_state_view");

    private LayoutIds() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
