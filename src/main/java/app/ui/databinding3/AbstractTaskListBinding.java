/*
 * Base for a task card's binding, keeping the title and description text views and the task list
 * in final fields that subclasses fill through the constructor.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

import lib.databinding.ViewDataBinding;

/** A task card: its title, description and the list of its tasks. */
public abstract class AbstractTaskListBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final TextScaleTextView descriptionView;
    public final RecyclerView recyclerView;
    public final TextScaleTextView titleView;

    /**
     * Protected, so only subclasses, which do the view lookup, call it; the three views are stored
     * as they are passed.
     */
    protected AbstractTaskListBinding(Object bindingComponent, View root, int localFieldCount,
            TextScaleTextView descriptionView, RecyclerView recyclerView, TextScaleTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
