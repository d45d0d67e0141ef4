package lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * androidx.databinding.ViewDataBinding as the news bindings extend it: the library's own base, with
 * the dirty-flag reset that each generated binding declares.
 */
public abstract class ViewDataBinding extends o0ooo.o00OO.o00OO0oo_2 {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Clears the binding's dirty flags (nothing left to bind). */
    public void resetDirtyFlags() {
    }

    @Override
    protected void executeBindings() {
        resetDirtyFlags();
    }

    /** mapBindings, as the news bindings call it through this class. */
    public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent,
            View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root,
                numBindings, includes, viewsWithIds);
        // Hidden layout tags come out empty: the library binds only a root tagged "layout...".
        if (bindings[0] == null && "".equals(root.getTag())) bindings[0] = root;
        return bindings;
    }

    /** The included layouts of a binding (ViewDataBinding.IncludedLayouts). */
    public static class ComponentRef extends IncludedLayouts {
        public ComponentRef(int bindingCount) {
            super(bindingCount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
