/*
 * Concrete binding for the loading layout: o0O0OO0o fills a four-slot array from sViewsWithIds.
 * The loading and ad frames and the progress bar go to AdLoadingBinding, while this class keeps
 * the root ConstraintLayout itself. As in the other content bindings, the override methods guard
 * dirtyFlags with the instance lock, and it ends construction at 1.
 */
package ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.autosize.AdViewIds;
import o0ooo.o00OO.o00OO0oo_2;

public class AdLoadingContentBinding extends AdLoadingBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    // Maps view ids to their index in the bound views array.
    static {
        sViewsWithIds.put(AdViewIds.loading_layout, 1);
        sViewsWithIds.put(AdViewIds.loading_pb, 2);
        sViewsWithIds.put(AdViewIds.ad_layout, 3);
    }

    public AdLoadingContentBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdLoadingContentBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] objects) {
        // Slot 3 is ad_layout and becomes adLayout, slot 1 is loading_layout and becomes
        // loadingLayout, and slot 2 is loading_pb.
        super(bindingComponent, root, 0, (FrameLayout) objects[3], (FrameLayout) objects[1], (ProgressBar) objects[2]);
        this.dirtyFlags = -1L;
        // Assigned after the super call and before setTag, because rootLayout is declared in this
        // class rather than in AdLoadingBinding.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }
}
