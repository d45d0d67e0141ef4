/*
 * Binds the hot news list layout. mapBindings fills a bindings array: slot 0 is the root content
 * layout, slot 1 is the included error layout, and slots 2 to 7 are the views in viewIds. The
 * second constructor casts each slot into the base's fields. A single dirty flag tracks pending
 * work: invalidateAll sets it and asks for a rebind, executeBindings clears it and runs the
 * contained binding, and hasPendingBindings reads it, all under the binding's lock.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dp.impl.LayoutIds;
import app.news.R;

/** The binding of the hot news list (news_fragment_hot_news): the error include and the refreshing list. */
public class NewsListBinding extends NewsListBindingBase {
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    /**
     * Maps a view id to its slot in the bindings array, using slots 2 to 7 because 0 is the root
     * and 1 is the include.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{}, new int[]{}, new int[]{LayoutIds.news_layout_error});
        viewIds.put(R.id.news_image_iv, 2);
        viewIds.put(R.id.news_header_layout, 3);
        viewIds.put(R.id.title_tv, 4);
        viewIds.put(R.id.refresh_layout, 5);
        viewIds.put(R.id.refresh_recycler, 6);
        viewIds.put(R.id.status_bar_view, 7);
    }

    /**
     * -1 sets every bit, so a new binding counts as pending until its first executeBindings;
     * invalidateAll then narrows it to the single bit 1.
     */
    public long dirtyFlags = -1L;

    public NewsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public NewsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (NewsLayoutErrorBinding) bindings[1], (ImageView) bindings[2],
                (ConstraintLayout) bindings[3], (TextView) bindings[4], (XSwipeRefreshLayout) bindings[5],
                (XRecyclerView) bindings[6], (ConstraintLayout) bindings[0], (EmptyStatusBarView) bindings[7]);
        setContainedBinding(this.viewModel);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the run, so an invalidateAll that arrives during
            // executeBindingsOn sets it again and is not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.viewModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no layout variables: every id is refused with false.
        return false;
    }
}
