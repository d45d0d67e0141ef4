/*
 * Binds a CardView root with two TextScaleTextView children and a RecyclerView, all looked up by
 * ID, and hands the children to AbstractTaskListBinding while the CardView stays in this class.
 * invalidateAll at the end of construction sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewIds;

import com.tz.gg.kits.textscale.TextScaleTextView;

public class TaskListBinding extends AbstractTaskListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title, description and recycler IDs take slots 1, 2 and 3; the root is slot 0.
        sViewsWithIds.put(ViewIds.task_title_tv, 1);
        sViewsWithIds.put(ViewIds.task_desc_tv, 2);
        sViewsWithIds.put(ViewIds.task_recycler, 3);
    }
    public final CardView cardRoot;
    public long mDirtyFlags = -1;
    public TaskListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
    }
    public TaskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 3, 1: the task_desc_tv view first, then the
        // RecyclerView, then task_title_tv.
        super(bindingComponent,root,0,(TextScaleTextView) bindings[2], (RecyclerView) bindings[3], (TextScaleTextView) bindings[1]);
        cardRoot = (CardView) bindings[0];
        // Clearing the tag drops the layout tag the root carried for mapping.
        cardRoot.setTag(null);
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
