package app.modules.shared.feature.extra;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

/**
 * The data-binding mapper of a module that app.ui.binder.DataBinderMapperImpl lists among its
 * dependencies. No layout of the app belongs to that module, so it binds nothing and knows no tag.
 */
public class ModuleBinderMapper extends oo0o0oOO {

    @Override
    public ViewDataBinding ooOOooo(o0ooo_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding o000000O(o0ooo_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int oo0o0oOO(String tag) {
        return 0;
    }
}
