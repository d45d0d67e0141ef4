/*
 * Abstract view binding that forwards the component, root and local field count to ViewDataBinding
 * and stores the title and subtitle text views as final fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, public and mutable; no code in this class assigns it, so it is null until
     * set from outside.
     */
    public Boolean selected;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView,
                           TextView titleTextView, ImageView iconView, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
