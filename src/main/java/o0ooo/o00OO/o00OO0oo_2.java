package o0ooo.o00OO;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * androidx.databinding.ViewDataBinding under the names that this app's bindings use: each renamed
 * member hands on to the library's own.
 */
public abstract class o00OO0oo_2 extends ViewDataBinding {

    protected o00OO0oo_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // The four below are empty for the bindings that override the library's names instead.

    /** executeBindings */
    public void o0O00000() {}

    /** hasPendingBindings */
    public boolean ooOo0oo() { return false; }

    /** invalidateAll */
    public void oooOOooO() {}

    /** onFieldChange */
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        o0O00000();
    }

    @Override
    public boolean hasPendingBindings() {
        return ooOo0oo();
    }

    @Override
    public void invalidateAll() {
        oooOOooO();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ooOO0O0o(localFieldId, object, fieldId);
    }

    /** The bindings of this app take no variables through setVariable. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** setRootTag */
    public void oO0oOooO(View root) {
        setRootTag(root);
    }

    /** setRootTag */
    public void oO0oOooO(View[] roots) {
        setRootTag(roots);
    }

    /** requestRebind */
    public void oO0oo0OO() {
        requestRebind();
    }

    /** notifyPropertyChanged */
    public void oOOOo0oO(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration */
    public boolean oOOO00oO(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** updateRegistration */
    public boolean oOOO00oO(int localFieldId, androidx.databinding.Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** setContainedBinding */
    public void oO0oooO(ViewDataBinding binding) {
        setContainedBinding(binding);
    }

    /** setLifecycleOwner */
    public void oOOO0ooo(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** executePendingBindings */
    public void o0O0OOoO() {
        executePendingBindings();
    }

    /** unbind */
    public void oo0Oo000() {
        unbind();
    }

    /** mapBindings, as the bindings call it through this class (hides the library's). */
    protected static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent,
            View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
        // Hidden layout tags come out empty: the library binds only a root tagged "layout...".
        if (bindings[0] == null && "".equals(root.getTag())) bindings[0] = root;
        return bindings;
    }

    /** mapBindings over the roots of a merge layout (hides the library's). */
    protected static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent,
            View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
        // Hidden layout tags come out empty: the library binds only a root tagged "layout...".
        if (bindings[0] == null && "".equals(roots[0].getTag())) bindings[0] = roots[0];
        return bindings;
    }

    /** mapBindings */
    public static Object[] o0O0OO0o(o0ooo_2 bindingComponent, View root, int numBindings,
            o0OOO0O0_2 includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** mapBindings */
    public static Object[] o0O0OO0o(o0ooo_2 bindingComponent, View[] roots, int numBindings,
            o0OOO0O0_2 includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
    }

    /** inflateInternal */
    public static <T extends ViewDataBinding> T oOO000(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** executeBindingsOn */
    public static void oooOOO0O(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /** safeUnbox */
    public static boolean ooOoOo(Boolean boxed) {
        return safeUnbox(boxed);
    }

    /** safeUnbox */
    public static int o0OoOo0o(Integer boxed) {
        return safeUnbox(boxed);
    }

    /** ViewDataBinding.IncludedLayouts */
    public static class o0OOO0O0_2 extends IncludedLayouts {
        public o0OOO0O0_2(int bindingCount) {
            super(bindingCount);
        }

        /**
         * DataBindingUtil.getDefaultComponent: inside a binding, the simple name o0OOO0O0_2 finds
         * this class before the imported o0ooo.o00OO.o0OOO0O0_2, so it answers the same.
         */
        public static o0ooo_2 o0ooo() {
            return o0ooo.o00OO.o0OOO0O0_2.o0ooo();
        }

        /** setIncludes */
        public void o0oOOOoo(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
