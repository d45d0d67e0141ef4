/*
 * Binds a dialog layout to the title and subtitle values held by TitleTextBinding: title goes to
 * titleView and subtitle to confirmButton. The three-argument constructor takes the views
 * mapBindings found, passes four of them up and keeps slot 0 as rootLayout. One mDirtyFlags word,
 * guarded by this object's lock, records what to refresh: oooOOooO sets it and asks for a rebind,
 * ooOo0oo reports whether any bit is set, and o0O00000 takes and clears the bits before writing
 * each text whose bit is set.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding4.ViewIds;

public class ConfirmDialogBindingImpl extends TitleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ok, 3);
        sViewsWithIds.put(ViewIds.cancel, 4);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[4], (Button) bindings[3], (TextView) bindings[1]);
        titleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0O00000() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CharSequence confirmText = this.subtitle;
        CharSequence titleValue = this.title;
        // Mask 6 is bits 2 and 4: flags 2 update titleView, while flags 1 give 1 & 6 = 0 and skip
        // it.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        // Mask 5 is bits 1 and 4, so flags 2 give 2 & 5 = 0 and leave the button text alone.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
    }
}
