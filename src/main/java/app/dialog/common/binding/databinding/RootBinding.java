package app.dialog.common.binding.databinding;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

/**
 * The base of the AppDataBinderMapper bindings whose views no file reads: each keeps its root
 * (bound at slot 0, its hidden layout tag cleared) and has no variables.
 */
public abstract class RootBinding extends o00OO0oo_2 {

    protected RootBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        oO0oOooO(root);
    }
}
