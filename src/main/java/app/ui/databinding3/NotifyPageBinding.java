/*
 * Concrete binding for a page under a ConstraintLayout root. The page has a NewTitleBar, a
 * RecyclerView, select, click, yes, no and clean containers, a select icon, a clean button text
 * and a Lottie animation. mapBindings resolves ten view ids into an eleven-slot array. The array
 * constructor casts slots 1 to 10 for ActivityCleanupBinding and keeps slot 0 as rootLayout4. The
 * dirty flag is set by invalidateAll during construction and cleared by executeBindings, which
 * touches no views.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

public class NotifyPageBinding extends ActivityCleanupBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    public final ConstraintLayout rootLayout4;
    /**
     * -1 until the constructor's invalidateAll sets 0x1; any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.notify_new_titleBar, 1);
        viewIdIndexes.put(ViewIds.notify_yse_Container, 2);
        viewIdIndexes.put(ViewIds.notifyContent, 3);
        viewIdIndexes.put(ViewIds.notify_select_container, 4);
        viewIdIndexes.put(ViewIds.notifyClickContainer, 5);
        viewIdIndexes.put(ViewIds.notify_select_icon, 6);
        viewIdIndexes.put(ViewIds.notifyCleanBt, 7);
        viewIdIndexes.put(ViewIds.notify_no_Container, 8);
        viewIdIndexes.put(ViewIds.notify_clean_Container, 9);
        viewIdIndexes.put(ViewIds.notify_clean_lottie, 10);
    }

    public NotifyPageBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven is the highest index in viewIdIndexes (10) plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndexes));
    }

    public NotifyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout uses for that id. For example, slot 7
        // (notifyCleanBt) is cast to TextView and slot 10 (notify_clean_lottie) to
        // LottieAnimationView; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (LinearLayoutCompat) bindings[9]
                , (LottieAnimationView) bindings[10]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (NewTitleBar) bindings[1]
                , (LinearLayoutCompat) bindings[8]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[2]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
