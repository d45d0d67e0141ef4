/*
 * Holds a button and a recycler view for a bound layout, and hands the binding component, root
 * view and local field count to the DataBindingUtil base constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import lib.databinding.DataBindingUtil;

public abstract class ButtonRecyclerBinding extends DataBindingUtil {
    // views
    public final Button button;
    public final RecyclerView recyclerView;

    public ButtonRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
        Button button,
        RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
