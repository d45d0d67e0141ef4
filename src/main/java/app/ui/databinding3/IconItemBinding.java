/*
 * Abstract binding base for an item with a ConstraintLayout container, an icon and a label, kept
 * as public final fields that subclasses such as MenuCardBinding fill in.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView labelView;

    /**
     * Subclasses pass the views in this order: container, icon, label, tip.
     */
    public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView iconView
            , TextView labelView
            , TextView tipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
