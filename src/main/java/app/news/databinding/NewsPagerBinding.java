/*
 * Binds a tabbed pager screen whose root contains an included error layout. The constructor maps
 * the tree into five slots, registers the included binding as a child and watches it as local
 * field 0. Its change notifications set a dirty bit, and invalidation, pending checks, execution
 * and the lifecycle owner are all forwarded to it.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.dp.impl.BindingVariables;
import app.dp.impl.LayoutIds;
import app.dp.impl.NewsLayoutIds;

public class NewsPagerBinding extends TabPagerBinding {
    /**
     * Five slots in all: 0 is the root, 1 the included error binding, and 2 to 4 the ids in
     * viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;

    static {
        // the root layout includes the error layout
        includes.setIncludes(0,
                new String[]{},
                new int[]{}, new int[]{LayoutIds.news_layout_error});
        viewIds = new SparseIntArray();
        viewIds.put(NewsLayoutIds.tab_layout, 2);
        viewIds.put(NewsLayoutIds.pager, 3);
        viewIds.put(NewsLayoutIds.loading_pb, 4);
    }

    public long dirtyFlags = -1L;

    public NewsPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    public NewsPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding, which onFieldChange
        // checks.
        super(bindingComponent, view, 1, (NewsLayoutErrorBinding) bindings[1], (ProgressBar) bindings[4],
                (ViewPager) bindings[3], (ConstraintLayout) bindings[0], (TabLayout) bindings[2]);
        setContainedBinding(this.viewModel);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.viewModel);
    }

    public final boolean onChangeViewModel(NewsLayoutErrorBinding binding, int fieldId) {
        // Sets value 1 only for the viewModel property id and returns true to report the change as
        // handled. After invalidateAll's 2, such a change gives 2 | 1 = 3 until executeBindings
        // clears it.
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
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((NewsLayoutErrorBinding) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are nonzero or the child still has work. The child is
        // checked outside the lock.
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses value 2, distinct from the value 1 set by onChangeViewModel, then invalidates
            // the child too so both rebind.
            this.dirtyFlags = 2L;
        }
        this.viewModel.invalidateAll();
        requestRebind();
    }
}
