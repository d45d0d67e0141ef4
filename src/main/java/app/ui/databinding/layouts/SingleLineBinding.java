/*
 * Binds the font size dialog's six views: the constructor maps them by id into a seven-slot array
 * and passes them, cast by slot, to the PlayerControlBinding base, then tags the root and calls
 * invalidateAll. mDirtyFlags tracks whether a pass is pending; invalidateAll sets it to 1 and asks
 * for a rebind, and executeBindings resets it to 0 without touching any view.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.binding4.R;
import app.ui.databinding3.PlayerControlBinding;
import lib.databinding.ViewDataBinding;

/** Binds the font size dialog: seek bar, icon, elapsed and duration texts, replay icon and text. */
public class SingleLineBinding extends PlayerControlBinding {
    /**
     * Slot numbers 1 to 6 must match the cast order in the private constructor; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.font_set_seek, 1);
        sViewsWithIds.put(R.id.font_set_icon, 2);
        sViewsWithIds.put(R.id.font_set_elapsed, 3);
        sViewsWithIds.put(R.id.font_set_duration, 4);
        sViewsWithIds.put(R.id.font_set_replay_icon, 5);
        sViewsWithIds.put(R.id.font_set_replay, 6);
    }

    /**
     * The initial -1 has every bit set, so hasPendingBindings returns true even before the first
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SingleLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SingleLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SeekBar) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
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
        // False for any id: nothing here accepts a variable.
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
