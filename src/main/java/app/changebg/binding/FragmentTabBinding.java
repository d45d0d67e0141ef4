/*
 * Abstract holder for the single RecyclerView of the change_bg_fragment_tab layout, with an
 * inflate pair that builds an instance from that layout and casts it to this type. The shorter
 * overload fills in the default component.
 */
package app.changebg.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.changebg.ui2.LayoutRes;

public abstract class FragmentTabBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final RecyclerView recyclerView;

    public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }


    public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails if the layout produces a binding of a different class.
        return (FragmentTabBinding) o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, LayoutRes.change_bg_fragment_tab, root, attachToRoot, bindingComponent);
    }

}
