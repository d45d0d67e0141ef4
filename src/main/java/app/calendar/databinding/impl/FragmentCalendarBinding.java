/*
 * Binds fragment_calendar: mapBindings gathers the root and seven id-marked views into eight
 * slots. The private constructor passes them to the parent in its parameter order. It then clears
 * the root's tag, ties the root to this binding and schedules the first binding pass.
 */
package app.calendar.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tool.calendar.widget.PullCoverLayout;

import app.resources.calendar.ViewIds;
import o0ooo.o00OO.o0ooo_2;

/** The binding of fragment_calendar, as CalendarDataBinderMapper creates it: its root (slot 0) is the pull cover, the other views are read by id. */
public class FragmentCalendarBinding extends app.resources.calendar.databinding.FragmentCalendarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number fixes which index a cast below reads; for example ViewIds.recycleView
        // goes to slot 3, which is cast to RecyclerView.
        sViewsWithIds.put(ViewIds.newTopLayout, 1);
        sViewsWithIds.put(ViewIds.normalModeView, 2);
        sViewsWithIds.put(ViewIds.recycleView, 3);
        sViewsWithIds.put(ViewIds.refreshing, 4);
        sViewsWithIds.put(ViewIds.settingsView, 5);
        sViewsWithIds.put(ViewIds.titleIv, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
    }

    public FragmentCalendarBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentCalendarBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 0, the root, comes
        // third.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (PullCoverLayout) bindings[0],
                (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[4], (View) bindings[5],
                (TextView) bindings[6], (View) bindings[7]);
        // mapBindings has already read the root's layout tag, so it is cleared before setRootTag
        // stores this binding on the root.
        pullCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
