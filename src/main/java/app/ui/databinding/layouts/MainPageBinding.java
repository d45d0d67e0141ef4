/*
 * Builds the days time dialog's binding: the constructor maps its five views by id into a bindings
 * array and hands them, cast by slot, to the CheckItemBinding base. It then tags the root and
 * invalidates, so one binding pass is requested. With no variables or observed fields, that pass
 * only clears mDirtyFlags.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.binding4.R;
import app.ui.databinding3.CheckItemBinding;
import lib.databinding.ViewDataBinding;

/** Binds the days time dialog: title, picker container, description, check box, tip. */
public class MainPageBinding extends CheckItemBinding {
    /**
     * View id to array slot; slot 0 is taken by the root, so these run 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.days_time_title, 1);
        sViewsWithIds.put(R.id.days_time_container, 2);
        sViewsWithIds.put(R.id.days_time_description, 3);
        sViewsWithIds.put(R.id.days_time_check, 4);
        sViewsWithIds.put(R.id.days_time_tip, 5);
    }

    /**
     * -1 sets all 64 bits, so hasPendingBindings is true from construction on; invalidateAll sets
     * 1 and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public MainPageBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3], (CheckBox) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound by expression: a pass only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
