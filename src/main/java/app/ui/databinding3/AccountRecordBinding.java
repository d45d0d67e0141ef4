/*
 * Binds a row view with an icon and a name under a LinearLayout root, and holds no data variables.
 * The short constructor maps the root into a three-slot array. The long one passes slots 1 and 2
 * to the superclass, keeps slot 0 as the root, then calls invalidateAll. After that, the
 * dirty-flag methods only set, report and clear a pending rebind.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class AccountRecordBinding extends ImageTextBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slot 0 is kept for the root, so the ids start at 1 and mapBindings is given a size of 3.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.account_record_Icon, 1);
        viewIdToIndex.put(ViewIds.account_record_name, 2);
    }

    /**
     * Starts at -1L so a rebind counts as pending from construction; invalidateAll sets it to 1
     * and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public AccountRecordBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes, viewIdToIndex));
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

    public AccountRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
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
        // The local field count passed to the superclass is 0, so there is no observed field and
        // every change report is declined.
        return false;
    }
}
