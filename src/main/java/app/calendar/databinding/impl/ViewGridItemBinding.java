/*
 * Binds view_grid_item, whose root is a RecyclerView: the public constructor maps the root into a
 * one-slot array, and the private one passes that grid to the base binding.
 */
package app.calendar.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o0ooo.o00OO.o0ooo_2;

/** The binding of view_grid_item, as CalendarDataBinderMapper creates it: its root is the grid. */
public class ViewGridItemBinding extends com.calendar.databinding.binding.ViewGridItemBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public ViewGridItemBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ViewGridItemBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes the recycleView field, so a view in that slot that is not a
        // RecyclerView throws ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
