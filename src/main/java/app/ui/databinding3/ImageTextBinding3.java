/*
 * Abstract binding base that keeps an icon image view and a label text view, assigned once after
 * ViewDataBinding receives the component, root and local field count.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelView;

    public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
