/*
 * Abstract data-binding base whose constructor accepts an icon and a title view but forwards only
 * the component, root and field count.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title ) {
        super(bindingComponent, root, localFieldCount);
    }
}
