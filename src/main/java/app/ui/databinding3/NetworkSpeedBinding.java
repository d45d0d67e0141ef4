/*
 * Concrete binding for a network speed screen under a ConstraintLayout root. The screen has a
 * title bar, a current network text, up and down texts, an image, a plain view and a RecyclerView
 * container. mapBindings fills an eight-slot array, which the array constructor splits between
 * ListWithTitleBinding and rootLayout3. No variables or fields are bound, so a rebind only resets
 * dirtyFlags.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewIds;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar2;

public class NetworkSpeedBinding extends ListWithTitleBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    public final ConstraintLayout rootLayout3;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // Slots 1 to 7 come from these view ids, and slot 0 is the root layout, giving the array
        // size 8 used below.
        viewIdIndexes.put(ViewIds.scenes_view, 1);
        viewIdIndexes.put(ViewIds.networkTitleBar, 2);
        viewIdIndexes.put(ViewIds.current_network, 3);
        viewIdIndexes.put(ViewIds.scenes_imageview10, 4);
        viewIdIndexes.put(ViewIds.network_up, 5);
        viewIdIndexes.put(ViewIds.network_down, 6);
        viewIdIndexes.put(ViewIds.network_container, 7);
    }

    public NetworkSpeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }

    public NetworkSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListWithTitleBinding's parameter order, not slot order: slot 3
        // (current_network) goes first and slot 1 (scenes_view) last. Changing an id's slot above
        // therefore means changing its index here too.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (NewTitleBar2) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (View) bindings[1]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
