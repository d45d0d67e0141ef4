/*
 * Binds the wrong-tips dialog layout, which has no bound expressions: the code locates eight views
 * and passes them to WrongTipsBaseBinding, and its binding passes only clear dirtyFlags. The
 * static block fills viewIdMap before any constructor runs and links seven view ids to slots 1 to
 * 7. mapBindings puts the root in slot 0 and the mapped views in their slots. invalidateAll marks
 * a pass as pending, and executeBindings resets the flag.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.binding.ViewIds;

public class WrongTipsBinding extends WrongTipsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public WrongTipsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eight slots: the root plus the seven ids in viewIdMap.
        this(component, root, mapBindings(component, root, 8, bindingComponent, viewIdMap));
    }

    public WrongTipsBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Each cast reads the slot viewIdMap assigned, for example slot 5 is wrong_tips_btn cast
        // to AppCompatButton, so changing the map means changing these indices too.
        super(component, root, 0, (AppCompatButton) bindings[5], (AppCompatTextView) bindings[2],
                (FrameLayout) bindings[7], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
        // Slot 0 is the layout root, kept in this class's own rootLayout field and untagged after
        // lookup.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object, int fieldId) {
        // With zero observable slots, no field can report a change.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Each slot number here is the index the constructor casts from bindings, so the two must
        // change together.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.wrong_tips_root_view, 1);
        viewIdMap.put(ViewIds.wrong_tips_close, 2);
        viewIdMap.put(ViewIds.wrong_tips_suc_close, 3);
        viewIdMap.put(ViewIds.wrong_tips_title_tv, 4);
        viewIdMap.put(ViewIds.wrong_tips_btn, 5);
        viewIdMap.put(ViewIds.wrong_tips_star_iv, 6);
        viewIdMap.put(ViewIds.wrong_tips_fly, 7);

    }
}
