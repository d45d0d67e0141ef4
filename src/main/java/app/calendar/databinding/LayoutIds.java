/*
 * Resolves the calendar layouts' ids by name once, at class load: each field calls find, which
 * reads the static int of that name from the generated layout class by reflection.
 */
package app.calendar.databinding;

/**
 * The layouts that the calendar screens and views use, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutIds {

    public static final int fragment_calendar = find("fragment_calendar");
    public static final int fragment_constallation = find("fragment_constallation");
    public static final int item_ad_layout = find("item_ad_layout");
    public static final int item_calendar_layout = find("item_calendar_layout");
    public static final int item_grid_view = find("item_grid_view");
    public static final int item_yellow_calendar_layout = find("item_yellow_calendar_layout");
    public static final int layout_calendar = find("layout_calendar");
    /**
     * Names are matched exactly, so item_innner_knowledge and fragment_constallation resolve only
     * under those spellings; any other spelling gives 0, not a build error.
     */
    public static final int item_innner_knowledge = find("item_innner_knowledge");
    public static final int pickerview_calendar = find("pickerview_calendar");
    public static final int pickerview_constellation = find("pickerview_constellation");
    public static final int view_grid_item = find("view_grid_item");

    private LayoutIds() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // 0 is never a resource id, so it marks a layout that the resources lack.
            return 0;
        }
    }
}
