/*
 * Binds a LinearLayout root around one RecyclerView and hands the RecyclerView to
 * AbstractRvListBinding. After construction invalidateAll sets the dirty flag and requests a
 * rebind; executeBindings clears it, and hasPendingBindings is true while it is nonzero.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewIds;

/**
 * 依赖于{@link AbstractRvListBinding}
 */
public class RvListBinding extends AbstractRvListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rv_list takes slot 1; slot 0 is the root, so two slots are mapped.
        sViewsWithIds.put(ViewIds.rv_list, 1);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1;
    public RvListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds));
    }
    public RvListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // The root stays in this class's own field, apart from the superclass views.
        rootLayout = (LinearLayout) bindings[0];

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
        // Synchronized so the flag write is seen by hasPendingBindings and executeBindings, which
        // lock the same object.
        synchronized(this) {
            mDirtyFlags = 1;
        }
    requestRebind();
    }
    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is recognised, so every call reports it as not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
