/*
 * Abstract view binding that forwards the component, root and local field count to
 * ViewDataBinding, then keeps the content ConstraintLayout as a final, non-null field for callers.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    public ConstraintContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
