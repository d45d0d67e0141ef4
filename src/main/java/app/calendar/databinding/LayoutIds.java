package app.calendar.databinding;

/**
 * The layouts that the calendar screens and views use, looked up by name in android.hctsdhq.cdyctsclean.R.layout
 * (0 for one that the resources do not hold).
 */
public final class LayoutIds {

    public static final int fragment_calendar = find("fragment_calendar");
    public static final int item_grid_view = find("item_grid_view");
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
            return 0;
        }
    }
}
