/*
 * Binds a font-scale panel of four text views under a ConstraintLayout root, with no data
 * variables. The short constructor maps the root into a five-slot array. The long one hands slots
 * 1 to 4 to the superclass in that class's own order, keeps slot 0 as the root and calls
 * invalidateAll. The dirty-flag methods then just track whether a rebind is pending.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class FontScaleBinding extends AbstractFourTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // The ids fill slots 1 to 4 and slot 0 is the root, hence the size of 5 given to
        // mapBindings.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.font_scale_title, 1);
        viewIdToIndex.put(ViewIds.font_scale_hint, 2);
        viewIdToIndex.put(ViewIds.font_scale_value, 3);
        viewIdToIndex.put(ViewIds.font_scale_do, 4);
    }

    public long dirtyFlags = -1L;

    public FontScaleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, includes, viewIdToIndex));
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
    public final ConstraintLayout rootLayout;

    public FontScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: it receives slot 4 (font_scale_do)
        // first, then slot 2 (font_scale_hint), slot 1 (font_scale_title) and slot 3
        // (font_scale_value). Reordering these casts would bind the wrong views.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        return false;
    }
}
