/*
 * Declares the tab fragment layout's binding, which holds one RecyclerView. It inflates the
 * magic_fragment_tab layout with either the default component or a given one and casts the
 * library's result to this type.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.LayoutIds;

public abstract class TabFragmentBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView list;

    public TabFragmentBinding(Object component, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(component, root, localFieldCount);
        this.list = list;
    }

    public static TabFragmentBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabFragmentBinding inflateWithComponent(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // If the binding made for this layout is of another type, the cast throws
        // ClassCastException.
        return (TabFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.magic_fragment_tab,
                root, attachToRoot , component);
    }
}
