package app.ad.databinding.impl;

import android.view.View;

import app.dialog.common.binding.databinding.RootBinding;
import o0ooo.o00OO.o0ooo_2;

/** data__hard_code_ad, as AdDataBinderMapper binds it: no file reads its views, so it keeps its root. */
public class HardCodeAdBindingImpl extends RootBinding {

    public HardCodeAdBindingImpl(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
