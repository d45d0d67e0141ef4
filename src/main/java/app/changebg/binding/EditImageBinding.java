/*
 * Binds an editing screen whose root ConstraintLayout holds three containers for included part
 * layouts, three nested bindings and six views found by id. Each nested binding is observed as a
 * local field, so a whole-object change in one sets its own dirty bit here. Invalidation, pending
 * checks, the lifecycle owner and binding execution are all forwarded to the nested bindings, so
 * the screen and its parts stay in step.
 */
package app.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.changebg.module.background.BR;
import app.changebg.ui2.IdRes;
import app.changebg.ui2.LayoutRes;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

public class EditImageBinding extends EditFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    // 0x1, 0x2, 0x4: an included binding changed; 0x8: the whole layout needs binding
    public long mDirtyFlags = -1L;
    public EditImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 3 are the LinearLayouts registered in INCLUDES, 4 to
        // 6 are the nested bindings, and 7 to 12 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }
    public EditImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (AutoInsetView) bindings[7]
            , (AppCompatImageButton) bindings[8]
            , (BaseEditImageBinding) bindings[4]
            , (ChangeBgDialogBinding) bindings[5]
            , (ChangeBgNetworkErrorBinding) bindings[6]
            , (AppCompatImageView) bindings[12]
            , (StickerView) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            );
        // Registers each nested binding as contained in this one before the first invalidateAll,
        // which already calls into them.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.colorPanel);
        setContainedBinding(this.adBar);
        this.toolsLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated after the own flag is set, so a full rebind of this layout also
        // rebinds each included part.
        titleBar.invalidateAll();
        colorPanel.invalidateAll();
        adBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with pending work keeps this binding pending even when its own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (colorPanel.hasPendingBindings()) {
            return true;
        }
        if (adBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the nested bindings' order: 0 is the network-error binding, 1 the dialog
        // binding and 2 the edit-image binding. An unknown id returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerState((ChangeBgNetworkErrorBinding) object, fieldId);
            case 1 :
                return onChangeButtonsState((ChangeBgDialogBinding) object, fieldId);
            case 2 :
                return onChangeTabsState((BaseEditImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStickerState(ChangeBgNetworkErrorBinding ChangeBgNetworkErrorBinding, int fieldId) {
        // Only a whole-object change counts, and any specific field id returns false. For example,
        // an _all change on this binding right after a clear leaves the flags at 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeButtonsState(ChangeBgDialogBinding ChangeBgDialogBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTabsState(BaseEditImageBinding BaseEditImageBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps each nested binding observing with the same lifecycle as this
        // one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.colorPanel.setLifecycleOwner(lifecycleOwner);
        this.adBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, and each executeBindingsOn flushes one
            // nested binding's pending work; this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(colorPanel);
        executeBindingsOn(adBar);
    }
    static {
        // Thirteen entries match the slot count given to mapBindings; slots 1, 2 and 3 each get
        // one layout id, for the three edit-image parts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, 
            new String[] {},
            new int[] {},
            new int[] {LayoutRes.change_bg_layout_edit_image_part1});
        INCLUDES.setIncludes(2, 
            new String[] {},
            new int[] {},
            new int[] {LayoutRes.change_bg_layout_edit_image_part2});
        INCLUDES.setIncludes(3, 
            new String[] {},
            new int[] {},
            new int[] {LayoutRes.change_bg_layout_edit_image_part3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.autoInsetView, 7);
        sViewsWithIds.put(IdRes.btn_back, 8);
        sViewsWithIds.put(IdRes.title, 9);
        sViewsWithIds.put(IdRes.ll_stick, 10);
        sViewsWithIds.put(IdRes.image_sticker, 11);
        sViewsWithIds.put(IdRes.image_bg, 12);
    }
}
