/*
 * Binds a gallery preview layout whose root contains an included header layout, a ViewPager, a
 * TabLayout and a bottom bar with resume and delete actions. Static setup describes the include
 * and the id-to-slot map. The constructor then receives the header's own binding (a DaysItem) at
 * slot 1 and registers it as a contained child. From that point on, invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to the child, so parent
 * and child stay in step. mDirtyFlags uses two bits: 0x2 is set by invalidateAll, and 0x1 is set
 * when the observed child reports a change through onFieldChange.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.mapper3.LayoutIds;
import app.ui.binding2.DaysItem;
import app.ui.pages.BR;
import app.pages.ViewIds;
import app.util.codec.StringDecoder;

public class GalleryPreviewBinding extends PreviewLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 7 to match the bindings array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root layout (index 0) includes one layout, bound at index 1
        sIncludes.setIncludes(0,
                new String[]{StringDecoder.decode(new byte[]{118, 115, 54,
                114, 120, 90, 114, 122, 110, 102, 54, 83, 53, 52, 80, 109, 117, 100, 71, 48, 49, 98, 72, 85, 112, 103,
                61, 61, 10}, 209)},
                new int[]{1},
                new int[]{LayoutIds.open_include_header});
        // Ids start at slot 2 because slot 0 is the root and slot 1 is taken by the included
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recycle_viewpager, 2);
        sViewsWithIds.put(ViewIds.tab_layout, 3);
        sViewsWithIds.put(ViewIds.bottom_layout, 4);
        sViewsWithIds.put(ViewIds.resume_media, 5);
        sViewsWithIds.put(ViewIds.delete_media, 6);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public GalleryPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GalleryPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives the library one observable field, local id 0, which
        // onFieldChange routes to the included binding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (ViewPager) bindings[2]
                , (TextView) bindings[5]
                , (TabLayout) bindings[3]
                , (DaysItem) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the header binding a child of this one, so its rebind requests and lifecycle owner
        // come through the parent.
        setContainedBinding(this.videoBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after the parent's flags are
        // cleared.
        executeBindingsOn(videoBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and invalidates the child as well, so the child also rebinds fully on
            // the next pass.
            mDirtyFlags = 2L;
        }
        videoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even when its own flags are
        // zero.
        if (videoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the child would not get the owner set on the parent.
        videoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id returns false and causes
                // no rebind.
                return onChangeVideoBinding((DaysItem) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVideoBinding(DaysItem VideoBinding, int fieldId) {
        // Only the BR.videoBinding field id marks the binding dirty: after invalidateAll the flags
        // go from 0x2 to 0x2 | 0x1 = 0x3, and executeBindings resets them to 0.
        if (fieldId == BR.videoBinding) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
