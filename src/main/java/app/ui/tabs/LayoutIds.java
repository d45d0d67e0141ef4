package app.ui.tabs;

/**
 * The layouts that TabViewFactory maps, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
final class LayoutIds {

    static final int kits__layout_tab_home = find("kits__layout_tab_home");
    static final int kits_item_tab = find("kits_item_tab");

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
