/*
 * Binds a TaskState to a header row made of a check icon, an arrow icon and a subtitle text.
 * setViewModel sets flag 1 of dirtyFlags and oooOOooO sets flag 2, and each then requests a
 * rebind. o0O00000 takes and clears the flags under the lock; when either flag is set, it reads
 * isVisible, isEnabled and getName and pushes the chosen drawables and text to the views. ooOo0oo
 * reports whether any flag is still set.
 */
package app.ui.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.cleanup.BR;
import app.binding4.LazyValue;
import app.binding4.ViewIds;
import app.feed.model2.TaskState;

public class CleanupHeaderBinding extends ItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * mapBindings puts the item_size_tv view in slot 4 of its five-slot array; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.item_size_tv, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a bind is pending from construction; flag 1 marks a new view
     * model and flag 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public CleanupHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void o0O00000() {
        long dirtyFlags;
        // Copying and zeroing the flags inside one lock keeps a setViewModel call that races with
        // this pass from losing its flag.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String typeNameInItem = null;
        TaskState viewModel = this.viewModel;
        Drawable arrowDrawable = null;
        boolean visible = false;
        Drawable checkDrawable = null;
        // Example: after setViewModel dirtyFlags is 1, and 1 & 3 = 1, so the icons and text are
        // recomputed.
        long bitflags = dirtyFlags & 3L;
        if (bitflags != 0L) {
            boolean enabled = false;
            // A null view model keeps the defaults: arrow down, the normal check icon and a null
            // subtitle.
            if (viewModel != null) {
                visible = viewModel.isVisible();
                enabled = viewModel.isEnabled();
                typeNameInItem = viewModel.getName();
            }

            // record which branches of the arrow and check states were taken
            if (bitflags != 0L) {
                if (visible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // The arrow points up when visible is true, and the check icon is the selected one
            // when enabled is true; each drawable is loaded with the context of the view it goes
            // on.
            arrowDrawable = AppCompatResources.getDrawable(rightImage.getContext(), visible ? LazyValue.cleanup_icon_arrow_up : LazyValue.cleanup_icon_arrow_down);
            checkDrawable = AppCompatResources.getDrawable(leftImage.getContext(), enabled ? LazyValue.cleanup_icon_check_sel : LazyValue.cleanup_icon_check_nor);
        }
        if ((dirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(leftImage, checkDrawable);
            ImageViewBindingAdapter.setImageDrawable(rightImage, arrowDrawable);
            TextViewBindingAdapter.setText(subtitleView, typeNameInItem);
        }
    }

    @Override
    public void setViewModel(TaskState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public CleanupHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
