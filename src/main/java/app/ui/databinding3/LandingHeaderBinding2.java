/*
 * Concrete binding for a layout with a ConstraintLayout root and one TextView found by id; it
 * declares no variables and writes no views, so its binding cycle only tracks a dirty mask. The
 * two-argument constructor scans the root into a two-slot array, the array constructor hands both
 * slots to ConstraintContentBinding and then calls invalidateAll, and executeBindings later resets
 * the mask so hasPendingBindings turns false.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class LandingHeaderBinding2 extends ConstraintContentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the mask to 0x1.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The TextView with this id fills slot 1; slot 0 is the root view itself.
    sViewsWithIds.put(ViewIds.landing_header_name_tv, 1);
  }

  public LandingHeaderBinding2(DataBindingComponent bindingComponent, View root) {
    // 2 is the slot count: the root plus the one id-mapped TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
        sIncludes, sViewsWithIds));
  }

  public LandingHeaderBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
        (TextView) bindings[1]);
    // Clears the tag left on the root layout for view lookup; setRootTag then records this binding
    // on root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writing 0x1 replaces any earlier value, including the initial -1; requestRebind then
      // schedules a binding pass.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only resets the mask to 0, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0x0L;
    }
  }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells a generic caller that no variable was accepted.
        return false;
    }
}
