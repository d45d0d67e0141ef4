package app.intent.util;

/**
 * The view ids that the web screens and bindings use, looked up by name in android.hctsdhq.cdyctsclean.R.id
 * (0 for one that the resources do not hold).
 */
public final class ViewIds {

    public static final int retryBtn = find("retryBtn");
    public static final int titleBar = find("titleBar");
    public static final int toolbarContainer = find("toolbarContainer");
    public static final int webContainer = find("webContainer");
    public static final int webView = find("webView");

    private ViewIds() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
