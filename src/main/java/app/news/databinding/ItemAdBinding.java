/*
 * Concrete binding for an ad list item: a static table maps each item view id to a slot in the
 * array that mapBindings fills from the root view, and the constructor casts those slots and hands
 * them to MainScreenBinding. It has no variables or observed fields, so its only state is
 * dirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under the instance lock.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.dp.impl.NewsLayoutIds;

public class ItemAdBinding extends MainScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sDataBindingComponent = null;

    /**
     * Slot 0 is the root layout, so ids are numbered from 1; with 8 ids the array needs 9 entries,
     * matching the size passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(NewsLayoutIds.item_title_tv, 1);
        viewIdIndex.put(NewsLayoutIds.item_pre_iv, 2);
        viewIdIndex.put(NewsLayoutIds.item_light, 3);
        viewIdIndex.put(NewsLayoutIds.item_brand_name_tv, 4);
        viewIdIndex.put(NewsLayoutIds.item_mark_tv, 5);
        viewIdIndex.put(NewsLayoutIds.item_btn, 6);
        viewIdIndex.put(NewsLayoutIds.item_logo_iv, 7);
        viewIdIndex.put(NewsLayoutIds.item_close_iv, 8);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1, so a new binding reports
     * pending work until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ItemAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sDataBindingComponent, viewIdIndex));
    }
    public ItemAdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a different view type at that
        // id.
        super(bindingComponent, view, 0
            , (FontScaleTextView) bindings[4]
            , (FontScaleButton) bindings[6]
            , (ImageButton) bindings[8]
            , (RunningBorderView) bindings[3]
            , (ImageView) bindings[7]
            , (FontScaleTextView) bindings[5]
            , (ImageView) bindings[2]
            , (FontScaleTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so the fields and root tag are in place before requestRebind schedules work.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
