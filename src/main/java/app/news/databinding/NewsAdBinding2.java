/*
 * Concrete binding for a media news ad layout: mapBindings fills an eight-slot array from the root
 * view using viewIdIndex, and the constructor casts each slot to the view type NewsAdMediaBinding
 * expects, in that constructor's parameter order rather than slot order. dirtyFlags tracks whether
 * a rebind is pending; invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * There are no variables or observed fields, so setVariable and onFieldChange always return false.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.dp.impl.NewsLayoutIds;

public class NewsAdBinding2 extends NewsAdMediaBinding {

    public static final ViewDataBinding.IncludedLayouts sDataBindingComponent = null;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(NewsLayoutIds.news_content_layout, 1);
        viewIdIndex.put(NewsLayoutIds.news_container_layout, 2);
        viewIdIndex.put(NewsLayoutIds.news_border, 3);
        viewIdIndex.put(NewsLayoutIds.news_ad_title, 4);
        viewIdIndex.put(NewsLayoutIds.news_ad_tv, 5);
        viewIdIndex.put(NewsLayoutIds.news_logo_iv, 6);
        viewIdIndex.put(NewsLayoutIds.news_close_iv, 7);
    }
    public long dirtyFlags = -1L;

    public NewsAdBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root RelativeLayout at 0 plus the seven ids mapped above at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sDataBindingComponent, viewIdIndex));
    }
    public NewsAdBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match the view types the layout holds at each id; a different type there
        // throws ClassCastException while the binding is built.
        super(bindingComponent, view, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RunningBorderView) bindings[3]
            , (ImageButton) bindings[7]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            );
        // rootLayout was just set from slot 0 by the superclass; its tag is cleared and the root
        // tag set before invalidateAll, so a rebind sees a fully built binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
