/*
 * Abstract view binding whose constructor only forwards the component, root and local field count
 * to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyTextBinding extends ViewDataBinding {
    public EmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
