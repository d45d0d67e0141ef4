package lib.databinding;

import androidx.databinding.DataBindingUtil;

/** androidx.databinding.DataBindingUtil's default component, under the name these bindings use. */
public final class BindingComponents {

    private BindingComponents() {
    }

    public static androidx.databinding.DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}
