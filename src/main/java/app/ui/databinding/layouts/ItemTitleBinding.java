/*
 * Maps the four views of the days event dialog into numbered slots of a bindings array and hands
 * them, cast by slot, to the EditBinding base. A dirty-flag field records whether a binding pass
 * is pending, though that pass binds nothing.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.binding4.R;
import app.ui.databinding3.EditBinding;

/** Binds the days event dialog: close button, name and description fields, title. */
public class ItemTitleBinding extends EditBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so these ids
     * take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.days_event_close, 1);
        sViewsWithIds.put(R.id.days_event_name, 2);
        sViewsWithIds.put(R.id.days_event_desc, 3);
        sViewsWithIds.put(R.id.days_event_title, 4);
    }

    /**
     * -1 sets every bit, so ooOo0oo reports pending work from construction until o0O00000 stores
     * 0.
     */
    public long mDirtyFlags = -1L;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 5 is one more than the highest mapped slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound by expression: a pass only clears the flags.
    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
