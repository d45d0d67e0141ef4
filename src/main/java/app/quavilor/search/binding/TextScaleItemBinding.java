/*
 * Binds one Keyword to the item's text view. setViewModel stores the keyword and sets dirty bit
 * 0x1. executeBindings copies Keyword.getText into textScaleText when bit 0x1 or the
 * full-invalidate bit 0x2 is set. The constructor resolves both views, clears their tags and
 * invalidates, so the text is written on the first pass even before any keyword is set.
 */
package app.quavilor.search.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.quavilor.search.ui.BR;
import app.search.Keyword;

import android.util.SparseIntArray;

public class TextScaleItemBinding extends ItemSearchKeysBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With a null table, mapBindings gets no id-to-slot entries, and both views are read from
        // slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;

    public TextScaleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    public TextScaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.tz.gg.kits.textscale.TextScaleTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textScaleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding expressions as invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate and 0x1 a new keyword. executeBindings tests both
            // together with mask 0x3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(Keyword viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A later setViewModel sets a fresh
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        Keyword viewModel = this.viewModel;

        // Mask 0x3 covers both the keyword bit and the invalidate bit. A null keyword leaves
        // viewModelText null, and that null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textScaleText, viewModelText);
        }
    }
}
