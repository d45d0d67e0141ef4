/*
 * Abstract ViewDataBinding base that only forwards binding component, root view and local field
 * index; it keeps no view fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(Object bindingComponent, View root, int localFieldIndex, ImageView iconIv, TextView descTv) {
        super(bindingComponent, root, localFieldIndex);
    }
}
