/*
 * Binds a ConstraintLayout root and four ID-mapped children to AbstractNotifyContentBinding, which
 * stores them all, the root included as rootLayout. mapBindings fills five slots; the array
 * constructor passes them on, clears the root tag, attaches the binding to the root and marks it
 * dirty. The dirty flag is the only binding state.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class NotifyContentBinding extends AbstractNotifyContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Child IDs take slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(ViewIds.notify_content_icon, 1);
        sViewsWithIds.put(ViewIds.notify_content_title, 2);
        sViewsWithIds.put(ViewIds.notify_content_hint, 3);
        sViewsWithIds.put(ViewIds.notify_content_select, 4);
    }
    public long mDirtyFlags = -1;
    public NotifyContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
    }
    public NotifyContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the last argument, so this class needs no root field of its own;
        // slot 1 becomes iconView and slot 4 selectView.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0]);

        // rootLayout is the superclass field filled from slot 0 just above.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
    requestRebind();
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

}
