/*
 * Binds a screen whose root ConstraintLayout includes a nested header layout bound as daysItem,
 * plus header and content FrameLayouts. Construction maps four slots, registers daysItem as a
 * contained binding, then invalidates. From then on, pending checks, execution, invalidation and
 * the lifecycle owner are passed down to daysItem as well as tracked in this object's own
 * dirtyFlags. Changes reported for local field 0 go through onChangeHeader, which sets bit 1.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.mapper3.LayoutIds;
import app.binding4.BR;
import app.binding4.ViewIds;
import app.common.text.codec.StringDecoder;
import app.ui.binding2.DaysItem;

public class IncludeHeaderBinding extends FrameBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Four slots: 0 the root, 1 the included header, 2 header_layout and 3 content_layout.
        // setIncludes attaches one include to slot 0; its tag name comes from StringDecoder, it is
        // placed in slot 1 and it is inflated from LayoutIds.open_include_header.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{StringDecoder.decode(new byte[]{120, 98, 88, 81,
                        118, 117, 71, 73, 53, 111, 88, 112, 110, 80, 105, 100, 119, 113, 114, 80,
                        114, 115, 113, 118, 51, 81, 61, 61, 10}, 170)},
                new int[]{1},
                new int[]{LayoutIds.open_include_header});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.header_layout, 2);
        viewIdToIndex.put(ViewIds.content_layout, 3);
    }

    public long dirtyFlags = -1L;

    public IncludeHeaderBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The nested binding is executed after this one clears its own flags, so its views update
        // in the same pass.
        ViewDataBinding.executeBindingsOn(daysItem);
    }

    public final boolean onChangeHeader(DaysItem content, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        daysItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((DaysItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (daysItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            // Sets bit 2, kept apart from the header bit 1, then invalidates daysItem before
            // requesting a rebind so both refresh together.
            dirtyFlags = 2L;
        }
        daysItem.invalidateAll();
        requestRebind();
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public IncludeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count, which matches the single case 0 handled in
        // ooOO0O0o.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
                , (DaysItem) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(daysItem);
        setRootTag(root);
        invalidateAll();
    }

}
