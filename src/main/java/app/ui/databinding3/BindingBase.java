/*
 * Abstract class that adds no members; its constructor only forwards binding component, root view
 * and local field index to o00OO0oo_2.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends o00OO0oo_2 {
    public BindingBase(Object bindingComponent, View root, int localFieldIndex) {
        super(bindingComponent, root, localFieldIndex);
    }
}
