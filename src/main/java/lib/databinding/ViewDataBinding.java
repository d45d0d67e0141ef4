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
        // So do the included layouts' tags: each include of the root or of a bound view below it (the
        // views' first, so that the root's search skips them) that is still unbound binds the next view
        // below its parent that carries the empty layout tag (slot 1 on, when no index is given).
        for (int i = includes == null ? -1 : Math.min(includes.layoutIds.length, numBindings) - 1; i >= 0; i--) {
            Object parent = i == 0 ? root : bindings[i];
            if (includes.layoutIds[i] == null || !(parent instanceof android.view.ViewGroup)) continue;
            java.util.ArrayList<View> tagged = new java.util.ArrayList<>();
            collectTagged((android.view.ViewGroup) parent, tagged);
            int next = 0;
            for (int k = 0; k < includes.layoutIds[i].length && next < tagged.size(); k++) {
                int index = includes.indexes[i].length > k ? includes.indexes[i][k] : k + 1;
                if (index < numBindings && bindings[index] == null) {
                    bindings[index] = new androidx.databinding.DataBinderMapperImpl().getDataBinder(
                            bindingComponent, tagged.get(next++), includes.layoutIds[i][k]);
                }
            }
        }
        return bindings;
    }

    private static void collectTagged(android.view.ViewGroup group, java.util.List<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if ("".equals(child.getTag()) && androidx.databinding.DataBindingUtil.getBinding(child) == null) {
                out.add(child);
            } else if (child instanceof android.view.ViewGroup) {
                collectTagged((android.view.ViewGroup) child, out);
            }
        }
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
