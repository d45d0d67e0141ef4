package app.calendar.databinding;

/** The layout resources that the calendar views use. */
public final class LayoutIds {
    public static final int item_grid_view = R.layout.item_grid_view;
    public static final int item_innner_knowledge = R.layout.item_innner_knowledge;
    public static final int view_grid_item = R.layout.view_grid_item;
}
