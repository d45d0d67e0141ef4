/*
 * Abstract binding for the ppp_item_console layout that keeps a title TextView, a subtitle
 * TextView and a ConsoleItem view model. Its static helpers inflate that layout through
 * o00OO0oo_2.oOO000.
 */
package app.databinding.internal.layout.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

import app.databinding.internal.layout.FontScaleHelper;
import app.console.props.AbsConsoleFragment;

public abstract class BaseItemBinding extends o00OO0oo_2 {

    /**
     * Stays null until it is assigned, and getViewModel returns it as it is.
     */
    public AbsConsoleFragment.ConsoleItem mViewModel;

    public final TextView subtitleText;

    public final TextView titleText;

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Flow fixWith, TextView contentText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = contentText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(AbsConsoleFragment.ConsoleItem viewModel);

    public AbsConsoleFragment.ConsoleItem getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static BaseItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the object built for ppp_item_console is not a
        // BaseItemBinding.
        return (BaseItemBinding)o00OO0oo_2.oOO000(inflater, FontScaleHelper.ppp_item_console, root, attachToRoot, component);
    }
    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies o0OOO0O0_2.o0ooo() as the component, so callers without a component take the
        // same path as inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }
}
