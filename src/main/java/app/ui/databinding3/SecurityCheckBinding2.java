/*
 * Concrete binding that shows a title, a status icon, a container and a progress bar driven by the
 * type and label of a TypedEntry. o0O00000 is the execution step: it snapshots and clears the
 * dirty mask, derives visibilities and the icon drawable from the entry's type, and writes them to
 * the views only when bit 0x1 or 0x2 is set. oooOOooO sets bit 0x2 and requests a rebind, ooOo0oo
 * reports whether the mask is non-zero, and ooOO0O0o declines every field change. The constructor
 * maps six slots, hands four to ItemIconBindingBase, keeps the root and progress bar and calls
 * invalidateAll.
 */
package app.ui.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.scenes.DrawableIds;
import app.binding4.ViewIds;
import app.feed.model2.TypedEntry;

public class SecurityCheckBinding2 extends ItemIconBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so every bit, including 0x1 and 0x2, is set and the first o0O00000 pass writes
   * all views.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with this id fills slot 5, which goes to the base as its first view argument.
    sViewsWithIds.put(ViewIds.item_security_check_dash_line, 5);
  }

  public SecurityCheckBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
        sIncludes, sViewsWithIds));
  }

  public SecurityCheckBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the title TextView, 3 the icon ImageView and 2 the FrameLayout container; slot 0
    // (root) and slot 4 (progress bar) stay in this class.
    super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[1],
        (ImageView) bindings[3], (FrameLayout) bindings[2]);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void o0O00000() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    TypedEntry entry = this.viewModel;
    String title = null;
    // Bits 0x1 and 0x2 both mean the entry-derived values must be recomputed; the other bits set
    // below are bookkeeping within this pass.
    long itemDirty = dirtyFlags & 0x3L;
    int status;
    boolean statusIs3;
    int containerVisibility;
    int progressVisibility;
    Drawable iconDrawable;
    if (itemDirty != 0) {
      if (entry != null) {
        status = entry.getType();
        title = entry.getLabel();
      } else {
        // A null entry behaves like type 0 with a null title: container visible, progress bar and
        // icon hidden, wrong_white drawable.
        status = 0;
      }
      boolean statusIs1 = status == 1;
      boolean statusIs2 = status == 2;
      statusIs3 = status == 3;
      if (itemDirty != 0) {
        dirtyFlags |= statusIs1 ? 128L : 64L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= statusIs2 ? 8L : 4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (statusIs3) {
          // 0x400 is set on the not-type-3 branch and read below to let type 4 show the icon.
          dirtyFlags = dirtyFlags | 0x200L | 0x800L;
        } else {
          dirtyFlags = dirtyFlags | 0x100L | 0x400L;
        }
      }
      // status 1 hides the container, status 2 shows the progress bar
      containerVisibility = statusIs1 ? View.GONE : View.VISIBLE;
      progressVisibility = statusIs2 ? View.VISIBLE : View.GONE;
      // Type 3 picks scenes_icon_right_white; every other type, including 0 and 4, picks
      // scenes_icon_wrong_white.
      iconDrawable = AppCompatResources.getDrawable(iconImage.getContext(),
          statusIs3 ? DrawableIds.scenes_icon_right_white
              : DrawableIds.scenes_icon_wrong_white);
    } else {
      // These defaults are never written to views: the same 0x3 mask that skipped this branch also
      // skips the view updates below.
      iconDrawable = null;
      containerVisibility = 0;
      status = 0;
      progressVisibility = 0;
      statusIs3 = false;
    }
    // the icon is shown for status 3 and status 4
    boolean showIcon = (0x400L & dirtyFlags) != 0 && status == 4;
    long iconDirty = dirtyFlags & 0x3L;
    int iconVisibility;
    if (iconDirty != 0) {
      if (statusIs3) {
        showIcon = true;
      }
      if (iconDirty != 0) {
        dirtyFlags |= showIcon ? 32L : 16L;
      }
      // Example: type 2 gives container and progress bar VISIBLE with the icon GONE; type 1 hides
      // all three; type 4 shows the icon with the wrong_white drawable.
      iconVisibility = showIcon ? View.VISIBLE : View.GONE;
    } else {
      iconVisibility = 0;
    }
    // All five views are written together, so one pass never leaves the title, icon and
    // visibilities out of step.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(titleText, title);
      ImageViewBindingAdapter.setImageDrawable(iconImage, iconDrawable);
      iconImage.setVisibility(iconVisibility);
      container.setVisibility(containerVisibility);
      progressBar.setVisibility(progressVisibility);
    }
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      // Assigns rather than ORs, replacing any pending bits with 0x2, which still triggers a full
      // write in o0O00000.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      // True while any bit remains, including the initial -1 before the first o0O00000 pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so every change callback is declined.
    return false;
  }
}
