package app.calendar.databinding.impl;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

/** The binding of item_yellow_calendar_layout, as CalendarDataBinderMapper creates it: it keeps its root (no file in the build reads its views). */
public class ItemYellowCalendarLayoutBinding extends o00OO0oo_2 {

    public ItemYellowCalendarLayoutBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }
}
