/*
 * Binds a pull-to-refresh list screen: a swipe-refresh layout, a recycler and an included error
 * layout inside a constraint root. Mapping uses four slots. The included binding, kept in
 * includedHeader, is registered as a child and observed as local field 0. Invalidation, pending
 * checks, execution and the lifecycle owner are passed on to it.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dp.impl.BindingVariables;
import app.dp.impl.LayoutIds;
import app.dp.impl.NewsLayoutIds;

public class NewsRefreshBinding extends AbstractNewsRefreshBinding {
    /**
     * Four slots: 0 is the root, 1 the included error binding, 2 the refresh layout and 3 the
     * recycler.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIds;

    static {
        // the root layout includes the error layout
        includes.setIncludes(0,
                new String[]{}, new int[]{},
                new int[]{LayoutIds.news_layout_error});
        viewIds = new SparseIntArray();
        viewIds.put(NewsLayoutIds.refresh_layout, 2);
        viewIds.put(NewsLayoutIds.refresh_recycler, 3);
    }

    public long dirtyFlags = -1L;

    public NewsRefreshBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    public NewsRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 gives the included binding field id 0.
        super(bindingComponent, view, 1, (NewsLayoutErrorBinding) bindings[1],
                (XSwipeRefreshLayout) bindings[2], (XRecyclerView) bindings[3],
                (ConstraintLayout) bindings[0]);
        setContainedBinding(this.includedHeader);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedHeader);
    }

    public final boolean onChangeViewModel(NewsLayoutErrorBinding binding, int fieldId) {
        // Only a change to the viewModel property id marks value 1 and reports true; other
        // properties of the included binding are ignored. For example, after invalidateAll the
        // flags are 2, and such a change makes them 3.
        if (fieldId == BindingVariables.viewModel) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids other than 0 belong to nothing this binding watches.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((NewsLayoutErrorBinding) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the child's state is checked afterwards without
        // holding it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Value 2 marks a full invalidation, kept apart from the value 1 of a property change. The
        // child is invalidated before the rebind request.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }
}
