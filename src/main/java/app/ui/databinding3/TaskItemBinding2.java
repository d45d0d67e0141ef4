/*
 * Binds a task row under a LinearLayout root: an icon, a title, a delay time, a status text and a
 * ProgressBar, with no data variables. The short constructor maps the root into six slots. The
 * long one passes slots 1 to 5 to the superclass in that class's own order, keeps slot 0 as the
 * root and ends with invalidateAll. After that, the flag methods only track a pending rebind.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.binding4.ViewIds;
import com.tz.gg.kits.textscale.TextScaleTextView;

public class TaskItemBinding2 extends LoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Five ids take slots 1 to 5 after the root in slot 0, which is why mapBindings gets a
        // size of 6.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.iv_icon, 1);
        viewIdToIndex.put(ViewIds.tv_title, 2);
        viewIdToIndex.put(ViewIds.tv_delay_time, 3);
        viewIdToIndex.put(ViewIds.tv_status, 4);
        viewIdToIndex.put(ViewIds.task_state_pb, 5);
    }

    public long dirtyFlags = -1L;

    public TaskItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, includes, viewIdToIndex));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @NonNull
    public final LinearLayout rootLayout;

    public TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects this order: slot 1 (iv_icon), 5 (task_state_pb), 3
        // (tv_delay_time), 4 (tv_status), 2 (tv_title). Each cast must match the view type found
        // in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[5]
                , (TextScaleTextView) bindings[3]
                , (TextView) bindings[4]
                , (TextScaleTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
