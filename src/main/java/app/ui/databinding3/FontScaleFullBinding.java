/*
 * Binds a full font-scale screen: a title bar, a RecyclerView container, a success view and a
 * settings view under a ConstraintLayout root. The short constructor maps the root into five
 * slots. The long one passes slots 2, 1, 4 and 3 to the superclass, keeps slot 0 as the root and
 * ends with invalidateAll. Its dirtyFlags field is cleared by o0O00000, set to 1 by oooOOooO and
 * read by ooOo0oo.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewIds;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.FontSetView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.FontSuccessView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar2;

public class FontScaleFullBinding extends FontBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.fontScaleTitleBar, 1);
        viewIdToIndex.put(ViewIds.fontScaleContainer, 2);
        viewIdToIndex.put(ViewIds.fontSuccessView, 3);
        viewIdToIndex.put(ViewIds.fontSetView, 4);
    }

    public long dirtyFlags = -1L;

    public FontScaleFullBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, includes, viewIdToIndex));
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public FontScaleFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container (slot 2, fontScaleContainer) comes before the title bar (slot 1), and the
        // set view (slot 4) comes before the success view (slot 3). The casts must match the view
        // type in each slot.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (NewTitleBar2) bindings[1]
                , (FontSetView) bindings[4]
                , (FontSuccessView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
