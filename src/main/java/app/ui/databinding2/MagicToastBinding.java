/*
 * Binds a toast layout whose root ConstraintLayout holds a Lottie animation and a tips text view,
 * with no variables or observed fields. The constructor maps the root into a three-slot array,
 * hands slots 1 and 2 to the base class, and then marks everything dirty. executeBindings only
 * clears that dirty state, and hasPendingBindings reports it until then.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import lib.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public class MagicToastBinding extends DataBindingBase {

    /**
     * Maps the two child view ids to their slots in the bindings array; slot 0 is reserved for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(viewbinding.IdRes.magicToastAnim, 1);
        sViewsWithIds.put(viewbinding.IdRes.magicToastTips, 2);
    }

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingComponent = null;
    public final ConstraintLayout toastRoot;
    /**
     * Dirty bits start at -1, with all bits set; invalidateAll narrows them to 0x1, the only bit
     * this class uses.
     */
    public long mDirtyFlags = -1;

    public MagicToastBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The slot count of 3 covers the root plus the two ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, bindingComponent, sViewsWithIds));
    }

    public MagicToastBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (LottieAnimationView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // The root tag is cleared and setRootTag called only after every field is assigned, with
        // invalidateAll last, because its rebind request may lead to executeBindings.
        this.toastRoot = (ConstraintLayout) bindings[0];
        this.toastRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes share the instance lock, so invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value.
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
