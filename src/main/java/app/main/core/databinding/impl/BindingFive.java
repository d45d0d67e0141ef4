package app.main.core.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import o0ooo.o00OO.o00OO0oo_2;

/** layout_binding_five, as app.main.core.databinding.DataBinderMapperImpl binds it: no file reads its views, so it keeps its root
 * (bound at slot 0, its hidden layout tag cleared) and has no variables. */
public class BindingFive extends o00OO0oo_2 {

    public BindingFive(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        oO0oOooO(root);
    }
}
