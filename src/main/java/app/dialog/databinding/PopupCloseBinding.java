/*
 * Binds a close-button popup with no bound expressions: the code only finds views by id and runs
 * empty binding passes. The constructor maps three slots and hands them to the base type. Slot 0
 * is the root LinearLayout, found by tag, and slots 1 and 2 are the container FrameLayout and
 * close image from viewIdMap. executeBindings only clears dirtyFlags.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.binding.ViewIds;

public class PopupCloseBinding extends LinearCardBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public PopupCloseBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, bindingComponent, viewIdMap));
    }

    public PopupCloseBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a field to handle.
        super(component, root, 0, (AppCompatImageView) bindings[2], (FrameLayout) bindings[1],
                (LinearLayout) bindings[0]);
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Each slot number must match the bindings index the constructor casts.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.container, 1);
        viewIdMap.put(ViewIds.close, 2);

    }
}
