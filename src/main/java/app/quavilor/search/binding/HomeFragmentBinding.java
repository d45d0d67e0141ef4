/*
 * Binds the home layout by resolving its views into an array and handing them to HomeBaseBinding.
 * It has no binding expressions, so its rebind bookkeeping is a single dirty value. The static
 * table maps view ids to array slots, and the constructor assigns fields, clears tags and then
 * invalidates. executeBindings only clears the dirty value.
 */
package app.quavilor.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

import app.quavilor.binding.IdRes;

public class HomeFragmentBinding extends HomeBaseBinding {
    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent from the table because the constructor reads it as the root layout. The
        // ids fill slots 1 through 14, which matches the array size of 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.title_status, 1);
        sViewsWithIds.put(IdRes.title_layout, 2);
        sViewsWithIds.put(IdRes.title_text_scale_iv, 3);
        sViewsWithIds.put(IdRes.title_time_tv, 4);
        sViewsWithIds.put(IdRes.title_date_tv, 5);
        sViewsWithIds.put(IdRes.title_week_tv, 6);
        sViewsWithIds.put(IdRes.top_panel, 7);
        sViewsWithIds.put(IdRes.search_bar, 8);
        sViewsWithIds.put(IdRes.hot_news, 9);
        sViewsWithIds.put(IdRes.search_button, 10);
        sViewsWithIds.put(IdRes.content_layout, 11);
        sViewsWithIds.put(IdRes.loading_layout, 12);
        sViewsWithIds.put(IdRes.loading_pb, 13);
        sViewsWithIds.put(IdRes.loading_tv, 14);
    }
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0 plus the 14 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, content_layout maps to 11, which
        // becomes contentFrame, and hot_news maps to 9, which becomes textScaleText.
        super(bindingComponent, root, 0, (FrameLayout) bindings[11],
                (TextScaleTextView) bindings[9], (LinearLayout) bindings[12],
                (ProgressBar) bindings[13], (TextView) bindings[14],
                (LinearLayout) bindings[8], (ImageButton) bindings[10],
                (TextView) bindings[5], (ConstraintLayout) bindings[2],
                (EmptyStatusBarView) bindings[1], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6],
                (Barrier) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Invalidating last means the first rebind is requested only after every field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Marks the binding expressions as invalidated.
     */
    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which hasPendingBindings and executeBindings also access
        // under the same monitor.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count passed up is 0, so no observable is ever tracked and there is
        // never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset because no views depend on expressions. After a pass,
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
