package lib.databinding;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;

/**
 * The data-binding base (androidx.databinding.ViewDataBinding, here through its renamed form
 * o00OO0oo_2) under the name that some bindings extend. Their subclasses write either the library's
 * member names or the renamed ones: the renamed ones hand on to the library's, so that a subclass
 * that overrides the library's names is called through both.
 */
public abstract class DataBindingUtil extends o00OO0oo_2 {

    protected DataBindingUtil(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void o0O00000() {
        executeBindings();
    }

    @Override
    public boolean ooOo0oo() {
        return hasPendingBindings();
    }

    @Override
    public void oooOOooO() {
        invalidateAll();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    /** The included layouts of a binding (ViewDataBinding.IncludedLayouts). */
    public static class ComponentRef extends o0OOO0O0_2 {
        public ComponentRef(int bindingCount) {
            super(bindingCount);
        }
    }
}
