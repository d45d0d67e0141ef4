/*
 * Binds a five-slot layout: a ConstraintLayout root plus an image, a text, a button text and a
 * NewTitleBar, which TitleBarBinding2 receives in its constructor. No variables or observed fields
 * exist, so executeBindings only clears the dirty flag that invalidateAll sets; the binding
 * exposes views rather than setting values on them.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import app.binding4.ViewIds;

public class NotifyCoverBinding extends TitleBarBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4; the array constructor casts each slot by this position, for
        // example the title bar at 4 and the openNotify_bt text at 3.
        sViewsWithIds.put(ViewIds.scenes_imageview7, 1);
        sViewsWithIds.put(ViewIds.scenes_textview6, 2);
        sViewsWithIds.put(ViewIds.openNotify_bt, 3);
        sViewsWithIds.put(ViewIds.notify_cover_titleBar, 4);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;
    public NotifyCoverBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0 and the four mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
                sIncludes, sViewsWithIds));
    }

    public NotifyCoverBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Zero local fields: this binding observes nothing, so onFieldChange always returns false.
        super(bindingComponent, root, 0 , (NewTitleBar) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each call resets the flag to the single full-invalidation bit and schedules a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind step has no view work; clearing the flag makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
