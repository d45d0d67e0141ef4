/*
 * Binds a list item that shows a sync record's pending state. When the low two flag bits are
 * dirty, o0O00000 reads the record's pending value. It then swaps the action button background
 * between a selected and a normal drawable, and sets the selected state of both the button and the
 * title. oooOOooO marks bit 0x2 and requests a rebind, and ooOo0oo reports whether any bit is
 * still set.
 */
package app.ui.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ui.widget.binding.adapter.ViewBindingAdapters;
import app.ui.scenes.DrawableIds;
import app.binding4.ViewIds;
import app.feed.model2.SyncRecord;
import lib.appcompat.content.res.ImageLoader;
import lib.databinding.DataBindingComponent;
import lib.databinding.DataBindingUtil;
import lib.databinding.adapters.BindingAdapters;

public class ItemBusinessBinding extends ItemButtonBinding {
    public ItemBusinessBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots; only the image and name views, slots 3 and 4, are listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sBindingComponent, sViewsWithIds));
    }

    public ItemBusinessBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed as the content layout. Slots 1 and 2 are the
        // button and the title text that o0O00000 updates.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final DataBindingUtil.ComponentRef sBindingComponent = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.item_business_iv, 3);
        sViewsWithIds.put(ViewIds.item_business_name_tv, 4);
    }

    @Override
    public void o0O00000() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets the flags under the lock, so the rest of the pass works on a
            // snapshot and a later invalidation starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item is the inherited record field; a null item is treated as not pending.
        SyncRecord viewModel = item;
        boolean viewModelIsPending = false;
        Drawable actionButtonObjectIsPendingScenesActionButton = null;

        // Example: after oooOOooO the flags are 2, and 2 & 3 is nonzero, so the drawable is
        // resolved. With a null item it is the _nor drawable, and both views end up unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.isPending()
            viewModelIsPending = (viewModel) != (null) && viewModel.getPending();
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsPending) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.isPending() ? @drawable/scenes_btn_round_transparent_sel : @drawable/scenes_btn_round_transparent_nor
            actionButtonObjectIsPendingScenesActionButton = ImageLoader.getDrawable(actionButton.getContext(), viewModelIsPending ? DrawableIds.scenes_btn_round_transparent_sel : DrawableIds.scenes_btn_round_transparent_nor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read above, so the background and both selected states
            // come from one snapshot of the pending value.
            BindingAdapters.setBackground(this.actionButton, actionButtonObjectIsPendingScenesActionButton);
            ViewBindingAdapters.setSelected(this.actionButton, viewModelIsPending);
            ViewBindingAdapters.setSelected(this.titleText, viewModelIsPending);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean ooOO0O0o(int sceneId, Object viewModel, int fieldId) {
        switch (sceneId) {
            case 0 :
                // No observed fields are registered, so every change report returns false.
                return false;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1;
}
