package lib.binding;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;

/** The data-binding base (androidx.databinding.ViewDataBinding) under the name that these mappers return. */
public abstract class DataBindingUtil extends o00OO0oo_2 {

    protected DataBindingUtil(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
