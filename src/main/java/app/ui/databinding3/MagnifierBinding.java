/*
 * Concrete binding for a camera preview screen whose ConstraintLayout root holds a preview, a
 * focus view, image buttons, text views and two vertical seek bars. Fourteen ids map to slots 1 to
 * 14 of the array that mapBindings fills. The second constructor casts each slot and passes it to
 * CameraBinding in that parent's parameter order. There are no variables or observed fields, so
 * mDirtyFlags only records whether a rebind is pending.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MagnifierBinding extends CameraBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null: there are no included layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.binding4.ViewIds.inset, 1);
        sViewsWithIds.put(app.binding4.ViewIds.viewFinder, 2);
        sViewsWithIds.put(app.binding4.ViewIds.tv_magnifier_back, 3);
        sViewsWithIds.put(app.binding4.ViewIds.tv_magnifier_switch, 4);
        sViewsWithIds.put(app.binding4.ViewIds.tv_magnifier_Light, 5);
        sViewsWithIds.put(app.binding4.ViewIds.verrical_seek_bar_brightness, 6);
        sViewsWithIds.put(app.binding4.ViewIds.tv_magnifier_dark, 7);
        sViewsWithIds.put(app.binding4.ViewIds.tv_magnifier_big, 8);
        sViewsWithIds.put(app.binding4.ViewIds.verrical_seek_bar_size, 9);
        sViewsWithIds.put(app.binding4.ViewIds.tv_magnifier_small, 10);
        sViewsWithIds.put(app.binding4.ViewIds.ib_btnOK_phone, 11);
        sViewsWithIds.put(app.binding4.ViewIds.ib_btn_picture, 12);
        sViewsWithIds.put(app.binding4.ViewIds.ib_btn_flashlight, 13);
        sViewsWithIds.put(app.binding4.ViewIds.focus_view, 14);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reads as pending from construction. invalidateAll narrows
     * it to 0x1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    public MagnifierBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at slot 0 plus the fourteen mapped ids. Any added id entry needs this
        // count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public MagnifierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to handle.
        // Arguments follow CameraBinding's order rather than slot order; for example, focus_view
        // from slot 14 comes first.
        super(bindingComponent, root, 0
                , (com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.FocusPreviewView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar) bindings[6]
                , (com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar) bindings[9]
                , (androidx.camera.view.PreviewView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag that mapBindings used to locate the root. setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole pass, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
