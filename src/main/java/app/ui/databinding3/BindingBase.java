package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes straight through to ViewDataBinding and adds no state or behavior.
 */
public abstract class BindingBase extends ViewDataBinding {
    public BindingBase(Object bindingComponent, View root, int localFieldIndex) {
        super(bindingComponent, root, localFieldIndex);
    }
}
