/*
 * Concrete binding for the pre-install detail layout. It finds the root and seven id-mapped views
 * once, passes them to PreAppInstallSceneBinding, and tracks pending work in a single dirty-flag
 * word. The flow runs in order: construction, then invalidateAll marks the binding dirty and
 * schedules a rebind, then executeBindings clears the flag. hasPendingBindings reports whether
 * that clear has happened yet. No view is written to, and the change callback and variable setter
 * both report no effect.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.launch.ViewIds;

public class PreAppInstallDetailBindingImpl extends PreAppInstallSceneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to its slot in the bindings array. Slots 1 to 7 are used and slot 0 holds
    // the root, which is why mapBindings is asked for 8 slots below.
    sViewsWithIds.put(ViewIds.pre_title_tv, 1);
    sViewsWithIds.put(ViewIds.pre_icon_layout, 2);
    sViewsWithIds.put(ViewIds.pre_icon_iv, 3);
    sViewsWithIds.put(ViewIds.pre_size_layout, 4);
    sViewsWithIds.put(ViewIds.pre_size_tv, 5);
    sViewsWithIds.put(ViewIds.pre_desc_tv, 6);
    sViewsWithIds.put(ViewIds.pre_clean_btn, 7);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing to 0 is the only work, since nothing is bound to these views. Afterwards
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  /**
   * All bits set means pending before the first rebind. invalidateAll narrows the value to 0x1 and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PreAppInstallDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the view with id pre_clean_btn lands in slot 7 and is cast to Button for
    // cleanButton. A view of another class in that slot would fail the cast.
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public PreAppInstallDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Matched by position to the parent's parameters. The second argument, stored as titleText, is
    // slot 1 (pre_title_tv). The seventh, stored as descText, is slot 6 (pre_desc_tv). The
    // CardViews at slots 2 and 4 are not kept.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (CardView) bindings[2]
        , (CardView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules a rebind, so the flag is set before the first
    // executeBindings.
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
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // With zero local fields nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false reports every variableId as not handled here.
        return false;
    }
}
