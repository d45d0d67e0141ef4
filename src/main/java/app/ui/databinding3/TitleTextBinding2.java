/*
 * Holds a data-binding class's two views, an ImageView icon and a TextView title, passing the
 * binding component, root and local field count to the ViewDataBinding superclass before storing
 * the views.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** A detail row: an icon and its text. */
public abstract class TitleTextBinding2 extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public TitleTextBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
