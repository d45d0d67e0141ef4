/*
 * Abstract binding base that keeps public final references to two text views, two image views and
 * the root ConstraintLayout. A subclass maps these views from its layout and passes them to the
 * constructor, which forwards the first three arguments to ViewDataBinding and stores all five
 * views.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNotifyContentBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView selectView;
    public final TextView hintView;
    public final ConstraintLayout rootLayout;
    public AbstractNotifyContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleView, ImageView iconView, ImageView selectView,
        TextView hintView, ConstraintLayout rootLayout) {
        super( _bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.selectView = selectView;
        this.hintView = hintView;
        this.rootLayout = rootLayout;
    }
}
