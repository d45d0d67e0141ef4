package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the RecyclerView of a bound layout. Subclasses find it and pass it to the constructor.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
