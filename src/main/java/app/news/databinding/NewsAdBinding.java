/*
 * Concrete binding for an ad layout with a bordered content area, a title, an action button, a
 * logo and a close button. Views are found by id, placed in an eight-slot array and passed by slot
 * to the image-text ad base. No variables or observable fields exist, so binding work reduces to
 * setting and clearing a dirty flag.
 */
package app.news.databinding;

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
import androidx.databinding.ViewDataBinding;

import app.dp.impl.NewsLayoutIds;

public class NewsAdBinding extends NewsAdImageTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 7. Slot 0 holds the root, which is passed on as the RelativeLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(NewsLayoutIds.news_content_layout, 1);
        viewIds.put(NewsLayoutIds.news_border, 2);
        viewIds.put(NewsLayoutIds.news_container_layout, 3);
        viewIds.put(NewsLayoutIds.news_ad_title, 4);
        viewIds.put(NewsLayoutIds.news_ad_btn, 5);
        viewIds.put(NewsLayoutIds.news_logo_iv, 6);
        viewIds.put(NewsLayoutIds.news_close_iv, 7);
    }

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1;

    public NewsAdBinding(DataBindingComponent bindingComponent,
                         View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    public NewsAdBinding(DataBindingComponent bindingComponent,
                         View view, Object[] bindings) {
        // Slots are reordered to match the base parameters: 5 button, 4 title, 2 border, 7 close,
        // 3 container, 1 content, 6 logo, 0 root.
        super(bindingComponent, view, 0, (FontScaleButton) bindings[5], (FontScaleTextView) bindings[4],
                (RunningBorderView) bindings[2], (ImageButton) bindings[7], (FrameLayout) bindings[3],
                (ConstraintLayout) bindings[1], (ImageView) bindings[6], (RelativeLayout) bindings[0]);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts no variables, so every variable id is reported as unhandled by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
