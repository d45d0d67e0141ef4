/*
 * Keeps the layout's RecyclerView in a public final field that the constructor sets once.
 */
package com.calendar.databinding.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o0ooo.o00OO.o00OO0oo_2;

/** The binding of view_grid_item: its grid of cells. */
public abstract class ViewGridItemBinding extends o00OO0oo_2 {
    public final RecyclerView recycleView;

    protected ViewGridItemBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recycleView) {
        // The superclass gets the binding component, root view and local field count before the
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.recycleView = recycleView;
    }
}
