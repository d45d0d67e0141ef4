package lib.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * androidx.databinding.DataBinderMapper under the name that these mappers use; the library's
 * members are used as they stand, or under the renamed forms below, which hand on to them.
 */
public abstract class BaseLayoutMap extends DataBinderMapper {

    /** getDataBinder for a merge layout's root views */
    public DataBindingUtil validateViewTags(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** collectDependencies */
    public List<DataBinderMapper> createDelegates() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return validateViewTags(bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null,
                views, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return createDelegates();
    }
}
