/*
 * Abstract holder for a RecyclerView and a TextView from the change_bg_thumbnail_fragment layout,
 * each stored once in a final field. Its inflate pair builds an instance from that layout, and the
 * shorter overload supplies the default component.
 */
package app.changebg.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.changebg.ui2.LayoutRes;

public abstract class ThumbnailFragmentBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final RecyclerView recyclerView;
    public final TextView textView;

    public ThumbnailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView textView
    ) {
        // Base arguments come first, then the two views are stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.textView = textView;
    }


    public static ThumbnailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static ThumbnailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the layout yields a binding of another class.
        return (ThumbnailFragmentBinding) o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, LayoutRes.change_bg_thumbnail_fragment, root, attachToRoot, bindingComponent);
    }

}
