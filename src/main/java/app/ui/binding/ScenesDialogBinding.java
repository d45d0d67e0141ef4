/*
 * Concrete binding for the scenes dialog layout. mapBindings fills an eight-slot array with the
 * root and seven views found by id, and the second constructor casts each slot to its view type
 * and passes it to ScenesBinding. It uses the same single-flag scheme as ResultFinishBinding: the
 * flag is cleared, tested, set to 1 with a rebind request, and every field change is rejected.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.launch.ViewIds;
import app.widget4.AppIconImageView;

public class ScenesDialogBinding extends ScenesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // The included-layouts table stays null because this layout's views are all found
        // directly, by id.
        ViewDataBinding.IncludedLayouts componentRef = null;
        sIncludes = componentRef;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indexes used in the second constructor. For
        // example, ad_container is slot 6 and arrives as the first FrameLayout argument.
        sViewsWithIds.put(ViewIds.content_layout, 1);
        sViewsWithIds.put(ViewIds.scenes_icon_iv, 2);
        sViewsWithIds.put(ViewIds.scenes_name_tv, 3);
        sViewsWithIds.put(ViewIds.scenes_close1_iv, 4);
        sViewsWithIds.put(ViewIds.container_layout, 5);
        sViewsWithIds.put(ViewIds.ad_container, 6);
        sViewsWithIds.put(ViewIds.scenes_close2_iv, 7);
    }

    public ScenesDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        8,
                        sIncludes,
                        sViewsWithIds));
    }

    public ScenesDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Order matters. Slots 6 and 5 are both FrameLayout, and slots 4 and 7 are both ImageView,
        // so swapping either pair still compiles but binds the wrong views.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[6],
                (FrameLayout) bindings[5],
                (CardView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (AppIconImageView) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the root's layout tag and records this binding on root before the first
        // invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
