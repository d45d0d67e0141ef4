/*
 * Copies fourteen view ids straight from the generated id class, one field per id under the same
 * name, for the splash, welcome, permission and toolbar bindings to look their views up by.
 */
package app.binding.mapper3;

/** The view ids that the splash, welcome, permission and toolbar bindings use. */
public final class ToggleState {
    /**
     * Unlike the name lookups in LayoutIds, each field here references its id directly, so an id
     * that the resources lack is a compile error rather than a 0 at runtime.
     */
    public static final int agree = android.hctsdhq.cdyctsclean.R.id.agree;
    public static final int bg_splash = android.hctsdhq.cdyctsclean.R.id.bg_splash;
    public static final int content_bottom = android.hctsdhq.cdyctsclean.R.id.content_bottom;
    public static final int content_layout = android.hctsdhq.cdyctsclean.R.id.content_layout;
    public static final int disagree = android.hctsdhq.cdyctsclean.R.id.disagree;
    public static final int header_toolbar = android.hctsdhq.cdyctsclean.R.id.header_toolbar;
    public static final int loading_layout = android.hctsdhq.cdyctsclean.R.id.loading_layout;
    public static final int loading_pb = android.hctsdhq.cdyctsclean.R.id.loading_pb;
    public static final int loading_tv = android.hctsdhq.cdyctsclean.R.id.loading_tv;
    public static final int permissions = android.hctsdhq.cdyctsclean.R.id.permissions;
    public static final int status_view = android.hctsdhq.cdyctsclean.R.id.status_view;
    public static final int text2 = android.hctsdhq.cdyctsclean.R.id.text2;
    public static final int text3 = android.hctsdhq.cdyctsclean.R.id.text3;
    public static final int title = android.hctsdhq.cdyctsclean.R.id.title;
}
