/*
 * Concrete binding for a layout with a ConstraintLayout root, a ShapeableImageView and three
 * TextViews, all located by id; it declares no variables, so its cycle only maintains a dirty
 * mask. The two-argument constructor maps the root into five slots, passes slots 1 to 4 to
 * AbstractShapeImageBinding, keeps slot 0 as rootLayout and then invalidates; executeBindings
 * clears the mask.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding4.ViewIds;

public class SceneDetailBinding extends AbstractShapeImageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so the binding counts as pending until the first executeBindings pass.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the array constructor: 1 is the image, 2 to 4 are
    // TextViews.
    sViewsWithIds.put(ViewIds.network_appIcon, 1);
    sViewsWithIds.put(ViewIds.network_appName, 2);
    sViewsWithIds.put(ViewIds.network_item_down, 3);
    sViewsWithIds.put(ViewIds.network_item_up, 4);
  }

  public SceneDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root in 0 and the four id-mapped views in 1 to 4; adding an id to the table
    // needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }

  public SceneDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    // Assigned after super because Java requires the super call first; the base receives only
    // slots 1 to 4.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any invalidation collapses to bit 0x1; there are no per-field bits because onFieldChange
      // never marks anything.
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
      // Reset under the lock, so a concurrent invalidateAll either lands before and is cleared, or
      // lands after and stays pending.
      mDirtyFlags = 0x0L;
    }
  }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
