/*
 * Abstract binding for the ppp_layout_console_list layout that exposes its RecyclerView and a
 * TextView and keeps a title. Its static inflate helpers follow the same pattern as the other base
 * bindings.
 */
package app.databinding.internal.layout.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

import app.databinding.internal.layout.FontScaleHelper;

public abstract class RecyclerBaseBinding extends o00OO0oo_2 {


    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Holds the title as a CharSequence; setTitle is abstract, so subclasses decide how the title
     * reaches textView.
     */
    public CharSequence mTitle;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView recyclerView,Flow flow,
                                  ConstraintLayout constraintLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView=recyclerView;
        this.textView=textView;
    }

    public abstract void setTitle(CharSequence title);

    @Deprecated
    public static RecyclerBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // LayoutDataBinderMapper maps this layout to case 4, which builds ConsoleListBinding after
        // a tag check. The cast throws ClassCastException for any other returned type.
        return (RecyclerBaseBinding)o00OO0oo_2.oOO000(inflater, FontScaleHelper.ppp_layout_console_list, root, attachToRoot, component);
    }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes o0OOO0O0_2.o0ooo() as the component and then takes the same path as
        // inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }
}
