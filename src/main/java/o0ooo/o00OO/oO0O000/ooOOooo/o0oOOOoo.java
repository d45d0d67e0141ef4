package o0ooo.o00OO.oO0O000.ooOOooo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

/**
 * The data-binding library's own mapper (its base adapters module), which the app's mappers list
 * among their dependencies: it binds no layouts of its own.
 */
public class o0oOOOoo extends oo0o0oOO {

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
