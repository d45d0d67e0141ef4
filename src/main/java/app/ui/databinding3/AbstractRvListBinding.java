/*
 * Gives subclasses one shared RecyclerView field, set once in the constructor after the base is
 * built.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A layout with one list. */
public abstract class AbstractRvListBinding extends o0ooo.o00OO.o00OO0oo_2 {
    /**
     * Final, so the list view cannot be swapped after the binding is made.
     */
    public final RecyclerView recyclerView;

    public AbstractRvListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
