/*
 * Binds a warning card item. Four slots hold the root CardView, the name text, a recycler and a
 * button. The three inner views go to ButtonTextRecyclerBinding, and the card is kept here. There
 * are no bound expressions, so the dirty flag only records a pending rebind.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.DataBindingUtil;

public class ItemWarningBinding extends ButtonTextRecyclerBinding {
    public ItemWarningBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the card, and the id table fills slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sBindingComponent, sViewsWithIds));
    }

    public ItemWarningBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The casts follow the id table: item_btn is slot 3, item_name_tv is slot 1 and
        // item_warning_recycler is slot 2.
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final DataBindingUtil.ComponentRef sBindingComponent = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.item_name_tv, 1);
        sViewsWithIds.put(ViewIds.item_warning_recycler, 2);
        sViewsWithIds.put(ViewIds.item_btn, 3);
    }

    // views
    public final CardView cardView;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sceneId, Object viewModel, int fieldId) {
        switch (sceneId) {
            // Zero local fields are registered, so change reports always return false.
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
}
