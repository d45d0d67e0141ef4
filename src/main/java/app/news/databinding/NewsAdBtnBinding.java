/*
 * Concrete binding for a news ad layout with a button, a title, a logo and a close button:
 * mapBindings fills eight slots from the root view by the ids in viewIdIndex, and the constructor
 * casts them and passes them to AbstractNewsAdMediaPicBinding. Only dirtyFlags is kept here;
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings is true while it is nonzero.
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
import lib.databinding.ViewDataBinding;

import app.dp.impl.NewsLayoutIds;

public class NewsAdBtnBinding extends AbstractNewsAdMediaPicBinding {

    public static final ViewDataBinding.IncludedLayouts sDataBindingComponent = null;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(NewsLayoutIds.news_content_layout, 1);
        viewIdIndex.put(NewsLayoutIds.news_container_layout, 2);
        viewIdIndex.put(NewsLayoutIds.news_border, 3);
        viewIdIndex.put(NewsLayoutIds.news_ad_btn, 4);
        viewIdIndex.put(NewsLayoutIds.news_ad_title, 5);
        viewIdIndex.put(NewsLayoutIds.news_logo_iv, 6);
        viewIdIndex.put(NewsLayoutIds.news_close_iv, 7);
    }
    public long dirtyFlags = -1L;

    public NewsAdBtnBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sDataBindingComponent, viewIdIndex));
    }
    public NewsAdBtnBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is cast to FontScaleButton and slot 5 to FontScaleTextView; either cast throws
        // ClassCastException if the layout holds another view type at that id.
        super(bindingComponent, view, 0
            , (FontScaleButton) bindings[4]
            , (FontScaleTextView) bindings[5]
            , (RunningBorderView) bindings[3]
            , (ImageButton) bindings[7]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            );
        // rootLayout was set from slot 0 by the superclass; its tag is cleared and the root tag
        // set before invalidateAll so a rebind sees a complete binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, as no expression is evaluated here.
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
