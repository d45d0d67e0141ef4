/*
 * Binds a card list item that has no bound expressions. The constructors map five views, pass the
 * image, two text views and the button to ButtonBinding, and keep the root CardView. The dirty
 * flag only tracks whether a rebind is pending, since o0O00000 just clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding4.ViewIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.DataBindingUtil;

public class ItemCardBinding extends ButtonBinding {
    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root card, and the id table fills slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sBindingComponent, sViewsWithIds));
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The argument order differs from the slot order: the button is slot 4, the description 3,
        // the image 1 and the name 2.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final DataBindingUtil.ComponentRef sBindingComponent = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.item_iv, 1);
        sViewsWithIds.put(ViewIds.item_name_tv, 2);
        sViewsWithIds.put(ViewIds.item_desc_tv, 3);
        sViewsWithIds.put(ViewIds.item_btn, 4);
    }

    // views
    public final CardView cardView;

    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            // 1 is the only nonzero value this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean ooOO0O0o(int sceneId, Object viewModel, int fieldId) {
        switch (sceneId) {
            // There are no local fields, so no change is ever reported.
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
}
