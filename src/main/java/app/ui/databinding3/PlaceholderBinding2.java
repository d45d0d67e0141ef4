/*
 * Abstract binding base for a layout with two text-and-icon pairs; its constructor hands the
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {

    public PlaceholderBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText
            , ImageView firstIcon
            , TextView secondText
            , ImageView secondIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
