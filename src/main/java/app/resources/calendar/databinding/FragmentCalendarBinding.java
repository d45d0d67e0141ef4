/*
 * Holds the calendar fragment's views for a data binding. A subclass passes the views in through
 * the constructor, which forwards the binding component, root and local field count to the
 * superclass and keeps the rest in final fields.
 */
package app.resources.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tool.calendar.widget.PullCoverLayout;

import o0ooo.o00OO.o00OO0oo_2;

/** The binding of fragment_calendar: the views that CalendarHomeFragment reads. */
public abstract class FragmentCalendarBinding extends o00OO0oo_2 {
    public final View newTopLayout;
    public final View normalModeView;
    public final PullCoverLayout pullCover;
    public final RecyclerView recycleView;
    public final SwipeRefreshLayout refreshing;
    public final View settingsView;
    public final TextView titleIv;
    public final View toolbar;

    /**
     * Arguments after localFieldCount must come in field order. newTopLayout, normalModeView,
     * settingsView and toolbar all have the plain View type, so swapping any two of them would
     * still compile.
     */
    protected FragmentCalendarBinding(Object bindingComponent, View root, int localFieldCount,
            View newTopLayout, View normalModeView, PullCoverLayout pullCover, RecyclerView recycleView,
            SwipeRefreshLayout refreshing, View settingsView, TextView titleIv, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.newTopLayout = newTopLayout;
        this.normalModeView = normalModeView;
        this.pullCover = pullCover;
        this.recycleView = recycleView;
        this.refreshing = refreshing;
        this.settingsView = settingsView;
        this.titleIv = titleIv;
        this.toolbar = toolbar;
    }
}
