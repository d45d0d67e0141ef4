/*
 * Abstract binding base for a checkable item layout. It holds a title, a description and a tip
 * text view, a check box and a frame container.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final FrameLayout containerLayout;
    public final TextView descriptionView;
    public final CheckBox checkBox;
    public final TextView tipView;

    /**
     * Hands the component, root view and local field count to ViewDataBinding, then stores the
     * five views; subclasses must pass them in exactly this parameter order.
     */
    public CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , FrameLayout containerLayout
            , TextView descriptionView
            , CheckBox checkBox
            , TextView tipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.descriptionView = descriptionView;
        this.checkBox = checkBox;
        this.tipView = tipView;
    }
}
