/*
 * Abstract binding that holds a CheckBox and a RecyclerView, with static helpers that inflate the
 * nqdt_layout_console layout.
 */
package app.databinding.internal.layout.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

import app.databinding.internal.layout.FontScaleHelper;

public abstract class CheckableItemBinding extends o00OO0oo_2 {

    public final CheckBox checkBox;
    public final RecyclerView itemList;


    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayout fileLayout, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox=checkBox;
        this.itemList=itemList;
    }


    @Deprecated
    public static CheckableItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // LayoutDataBinderMapper maps this layout to case 1, which builds ConsoleBinding. The cast
        // throws ClassCastException if the returned object is not a CheckableItemBinding.
        return (CheckableItemBinding)o00OO0oo_2.oOO000(inflater, FontScaleHelper.nqdt_layout_console, root, attachToRoot, component);
    }
    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies o0OOO0O0_2.o0ooo() as the component argument.
        return inflateWithComponent(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }
}
