/*
 * Adapts the library's DataBinderMapper to this app's mappers. The library calls getDataBinder,
 * getLayoutId and collectDependencies, and each call goes on to an abstract renamed member that a
 * subclass supplies. The component is narrowed to o0ooo_2 on the way in, and the dependencies come
 * from o0oOOOoo, which lists none unless a subclass overrides it.
 */
package o0ooo.o00OO;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * androidx.databinding.DataBinderMapper under the names that this app's mappers use: the library's
 * calls are handed on to the renamed members.
 */
public abstract class oo0o0oOO extends DataBinderMapper {

    /** getDataBinder for one root view */
    public abstract ViewDataBinding ooOOooo(o0ooo_2 bindingComponent, View view, int layoutId);

    /** getDataBinder for a merge layout's root views */
    public abstract ViewDataBinding o000000O(o0ooo_2 bindingComponent, View[] views, int layoutId);

    /** getLayoutId */
    public abstract int oo0o0oOO(String tag);

    /** collectDependencies */
    public List<? extends DataBinderMapper> o0oOOOoo() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Both getDataBinder overloads pass the component through component(), so a subclass
        // receives either an o0ooo_2 or null.
        return ooOOooo(component(bindingComponent), view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return o000000O(component(bindingComponent), views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return oo0o0oOO(tag);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id is given a name here, so every id maps to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is copied because the library wants List<DataBinderMapper> while o0oOOOoo
        // returns a wildcard list; the copy is also mutable when the default empty list comes
        // back.
        return new ArrayList<DataBinderMapper>(o0oOOOoo());
    }

    private static o0ooo_2 component(DataBindingComponent bindingComponent) {
        // Null and any component that does not implement o0ooo_2 both come out as null.
        return bindingComponent instanceof o0ooo_2 ? (o0ooo_2) bindingComponent : null;
    }
}
