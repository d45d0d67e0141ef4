/*
 * Base binding for a home menu item that stores its icon, name and tip views in final fields for
 * subclasses; it binds nothing itself.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** A home menu item: icon, name and tip. */
public abstract class MenuItemBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView tipView;

    public MenuItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView nameView, TextView tipView) {
        // Views are kept exactly as passed; none is looked up here.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.tipView = tipView;
    }
}
