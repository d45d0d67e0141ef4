/*
 * Abstract data-binding base whose constructor forwards only the component, root and local field
 * count to ViewDataBinding; the container and title arguments are not stored.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {

    public AbstractFrameBinding(Object bindingComponent, View root,  int localFieldCount, FrameLayout container ,TextView title ) {
        super(bindingComponent, root, localFieldCount);
    }
}
