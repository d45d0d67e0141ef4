/*
 * Binds the picture ad template. mapBindings fills an eight-slot array, with slot 0 the root
 * relative layout and slots 1 to 7 the views listed in viewIds, and the second constructor casts
 * them into the base's fields. It declares no variables or watched fields, so its only state is
 * one dirty flag: invalidateAll sets it before asking for a rebind, resetDirtyFlags clears it and
 * hasPendingBindings reads it, each under the binding's lock.
 */
package app.news.dp.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dp.impl.NewsLayoutIds;
import app.news.databinding.AbstractNewsAdMediaPicBinding;

/** The binding of the picture ad template (news_ad_tmpl_media_pic). */
public class NotifyItem extends AbstractNewsAdMediaPicBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(NewsLayoutIds.news_ad_btn, 1);
        viewIds.put(NewsLayoutIds.news_ad_title, 2);
        viewIds.put(NewsLayoutIds.news_border, 3);
        viewIds.put(NewsLayoutIds.news_close_iv, 4);
        viewIds.put(NewsLayoutIds.news_container_layout, 5);
        viewIds.put(NewsLayoutIds.news_content_layout, 6);
        viewIds.put(NewsLayoutIds.news_logo_iv, 7);
    }

    public long dirtyFlags = -1L;

    public NotifyItem(DataBindingComponent bindingComponent, View root) {
        // null is passed for the included layouts because this template has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    public NotifyItem(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 local fields, so nothing observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, view, 0, (FontScaleButton) bindings[1], (FontScaleTextView) bindings[2],
                (RunningBorderView) bindings[3], (ImageButton) bindings[4], (FrameLayout) bindings[5],
                (ConstraintLayout) bindings[6], (ImageView) bindings[7], (RelativeLayout) bindings[0]);
        // The root's tag is cleared once the views are mapped, as NewsListBinding does with its
        // content layout.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void resetDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
        // Never reports a change, so no observed value can mark this binding dirty.
        return false;
    }
}
