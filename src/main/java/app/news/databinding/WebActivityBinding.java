/*
 * Concrete binding for a web page screen with a header, progress bar, ad frame, web view and an
 * included error layout. The static setup tells mapBindings to inflate that include into slot 1
 * and maps the other view ids to slots 2 to 8. The constructor passes the slots to
 * AbstractNewsDetailBinding and registers includedHeader as a contained binding. Invalidation,
 * pending checks, lifecycle owner and execution are forwarded to that included binding, and
 * changes it reports set bit 0x1 of dirtyFlags.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.news.sdk.core.BR;
import app.dp.impl.LayoutIds;
import app.dp.impl.NewsLayoutIds;

public class WebActivityBinding extends AbstractNewsDetailBinding {

    /**
     * Nine slots, one for each entry the constructor reads from bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sDataBindingComponent =
        new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // the error layout is included at binding index 1
        sDataBindingComponent.setIncludes(0, new String[]{app.common.base.text.codec.StringDecoder.decode(new byte[]{70, 35, 84, 39, 120, 20, 117, 12, 99, 22, 98, 61, 88, 42, 88, 55, 69}, 40)}, new int[]{1}, new int[]{LayoutIds.news_layout_error});

        viewIdIndex.put(NewsLayoutIds.header_layout, 2);
        viewIdIndex.put(NewsLayoutIds.header_back_iv, 3);
        viewIdIndex.put(NewsLayoutIds.header_close_iv, 4);
        viewIdIndex.put(NewsLayoutIds.header_title_tv, 5);
        viewIdIndex.put(NewsLayoutIds.web_progress, 6);
        viewIdIndex.put(NewsLayoutIds.ad_layout, 7);
        viewIdIndex.put(NewsLayoutIds.web, 8);
    }
    public long dirtyFlags = -1L;

    public WebActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sDataBindingComponent, viewIdIndex));
    }
    public WebActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 because one child binding is observed, under local field id 0 in
        // onFieldChange.
        super(bindingComponent, view, 1
            , (FrameLayout) bindings[7]
            , (ErrorLayoutBinding) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[8]
            , (ProgressBar) bindings[6]
            );
        // includedHeader is a superclass field; it is registered here, before invalidateAll calls
        // into it.
        setContainedBinding(this.includedHeader);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's work as part of this one, after this binding's own flags are
        // cleared.
        executeBindingsOn(includedHeader);
    }

    public final boolean onChangeHeaderLayout(ErrorLayoutBinding HeaderLayout, int fieldId) {
        // Only a change to all of the child's fields marks this binding; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 marks the header; invalidateAll uses 2, so after invalidateAll and then
                // a header change the value is 3.
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this screen.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with its own flags at 0, this binding reports pending work while its included
        // layout does.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // The child is invalidated too, so the next execution refreshes both.
        includedHeader.invalidateAll();
        requestRebind();
    }
}
