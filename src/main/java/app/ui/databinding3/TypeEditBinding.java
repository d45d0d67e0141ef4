/*
 * Concrete binding whose ConstraintLayout root holds a NewTitleBar2, a RecyclerView, an inner
 * ConstraintLayout, an EditText, an image and two text views. Seven ids map to slots 1 to 7 of the
 * mapped array, and the second constructor passes them to AccountRecordFragmentBinding in that
 * parent's parameter order. There are no variables or observed fields, so mDirtyFlags only records
 * whether a rebind is pending.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TypeEditBinding extends AccountRecordFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.binding4.ViewIds.recordTitleBar, 1);
        sViewsWithIds.put(app.binding4.ViewIds.typeContainer, 2);
        sViewsWithIds.put(app.binding4.ViewIds.inputContainer, 3);
        sViewsWithIds.put(app.binding4.ViewIds.type_image, 4);
        sViewsWithIds.put(app.binding4.ViewIds.type_title, 5);
        sViewsWithIds.put(app.binding4.ViewIds.edit_type_money, 6);
        sViewsWithIds.put(app.binding4.ViewIds.type_sure, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;

    public TypeEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids; adding an id entry means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TypeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditText from slot 6 goes first and the title bar from slot 1 third, following the
        // parent's parameter order. A wrong slot here fails with a ClassCastException only at
        // runtime.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar2) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout lookup tag; setRootTag then stores this binding on the root so
        // it can be found from the view.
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
            // No data is bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
