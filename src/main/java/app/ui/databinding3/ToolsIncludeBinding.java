/*
 * Binds a ConstraintLayout root that holds an included header layout, bound as a DaysItem, and a
 * RecyclerView, and passes them to NetworkCheckContentBinding. Unlike its siblings it observes one
 * local field, the included stateModel, and forwards the binding calls to that model. Clearing,
 * the pending check, the reset and the lifecycle owner all go through stateModel as well as this
 * binding. Changes to the model with fieldId ALL set bit 0x1 of the dirty mask, while the reset
 * sets bit 0x2.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.text.codec.StringDecoder;
import app.binding.mapper3.LayoutIds;
import app.ui.binding2.DaysItem;
import app.scenes.ui.BindingFieldIds;
import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import androidx.lifecycle.LifecycleOwner;

public class ToolsIncludeBinding extends NetworkCheckContentBinding {

    /**
     * Sized 3 to match the three slots of the bindings array built in the two-argument
     * constructor.
     */
    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = new o00OO0oo_2.o0OOO0O0_2(3);

    /**
     * Assigned in the static block after sIncludes is set up, unlike the sibling bindings, which
     * fill it at declaration.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // the root (index 0) includes one layout, bound at index 1
        sIncludes.o0oOOOoo(0
                , new String[]{StringDecoder.INSTANCE.decode(new byte[]{0x51, 0x7a, 0x4e, 0x57, 0x4f, 0x47, 0x63, 0x4f, 0x59, 0x41, 0x4e, 0x76, 0x47, 0x6e, 0x34, 0x62, 0x52, 0x43, 0x78, 0x4a, 0x4b, 0x45, 0x77, 0x70, 0x57, 0x77, 0x3d, 0x3d, 0xa}, 0x2c)}
                , new int[]{1}
                , new int[]{LayoutIds.open_include_header});
        sViewsWithIds = new SparseIntArray();
        // The recycler takes slot 2 because slot 1 is reserved for the include configured above.
        sViewsWithIds.put(ViewIds.tools_recycler, 2);
    }

    public ToolsIncludeBinding(o0ooo_2 bindingComponent, View view) {
        this(bindingComponent, view, o0O0OO0o(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ToolsIncludeBinding(o0ooo_2 bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed field, the DaysItem at
        // slot 1, which ooOO0O0o handles as local field id 0.
        super(bindingComponent, view, 1
                , (DaysItem) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
        );
        // Called with the inherited stateModel, so the field must already be set by the superclass
        // constructor before this line.
        oO0oooO(this.stateModel);
        this.rootLayout.setTag(null);
        oO0oOooO(view);
        oooOOooO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 (the DaysItem) is handled; any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((DaysItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // After clearing its own mask, the binding hands the included model to the static oooOOO0O
        // so that the include's work runs in the same pass.
        o00OO0oo_2.oooOOO0O(stateModel);
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a nonzero mask in stateModel
        // returns true even when this mask is 0.
        if (stateModel.ooOo0oo()) {
            return true;
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            // Uses 0x2 because bit 0x1 is reserved for model changes. For example, a reset
            // followed by an ALL change leaves the mask at 0x3.
            mDirtyFlags = 0x2L;
        }
        // The include is reset before oO0oo0OO runs for this binding.
        stateModel.oooOOooO();
        oO0oo0OO();
    }

    public final boolean onChangeModel(DaysItem stateModel, int fieldId) {
        // Only the ALL field id marks the binding dirty; any other fieldId returns false and
        // leaves the mask untouched.
        if (fieldId == BindingFieldIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void oOOO0ooo(LifecycleOwner lifecycleOwner) {
        super.oOOO0ooo(lifecycleOwner);
        // The lifecycle owner is passed on to the include so that both bindings use the same
        // owner.
        stateModel.oOOO0ooo(lifecycleOwner);
    }

}
