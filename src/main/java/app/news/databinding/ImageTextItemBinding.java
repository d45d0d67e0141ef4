/*
 * Binds a news item layout that has a title, a row of three images and an author line, with no
 * variables to apply. The constructor maps the inflated tree into a seven-slot array and hands the
 * views to the base class. The remaining methods only track a dirty flag, so executing bindings
 * changes no view.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dp.impl.NewsLayoutIds;

public class ImageTextItemBinding extends AbstractNewsItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use 1 to
     * 6 and mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(NewsLayoutIds.item_title_tv, 1);
        viewIds.put(NewsLayoutIds.item_img_layout, 2);
        viewIds.put(NewsLayoutIds.item_img1_iv, 3);
        viewIds.put(NewsLayoutIds.item_img2_iv, 4);
        viewIds.put(NewsLayoutIds.item_img3_iv, 5);
        viewIds.put(NewsLayoutIds.item_author_tv, 6);
    }

    /**
     * -1 sets every bit, so a fresh binding reports pending work. invalidateAll in the constructor
     * narrows it to 1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FontScaleTextView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[2],
                (FontScaleTextView) bindings[6], (ConstraintLayout) bindings[0]);
        itemRoot.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no change is ever handled
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
