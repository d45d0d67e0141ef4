/*
 * Wires a layout that nests two child bindings, a DaysItem and a SceneHeaderBinding, beside a
 * LottieAnimationView, a FrameLayout and a TextView. A 6-slot array from o00OO0oo_2.o0O0OO0o feeds
 * the superclass, then both children are passed to oO0oooO before the root is stored. ooOo0oo
 * reports dirty if this object's flags or either child is dirty. oooOOooO and o0O00000 also act on
 * both children. ooOO0O0o maps a BR.viewModel change on field 0 or 1 to bit 1 or 2.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.common.CommonLayoutIds;
import app.ui.binding2.DaysItem;
import app.ui.scenes.BR;
import app.ui.scenes.LayoutIds;
import app.binding4.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import o0ooo.o00OO.o00OO0oo_2;
import androidx.lifecycle.LifecycleOwner;

public class TaskDetailBinding extends TaskDetailLayoutBase {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 6 matches the slot count passed to o00OO0oo_2.o0O0OO0o.
    sIncludes = new o00OO0oo_2.o0OOO0O0_2(6);
    sIncludes.o0oOOOoo(0, new String[] {
            }, new int[] {
            }, new int[] {
                    CommonLayoutIds.open_include_header,
                    LayoutIds.scenes_common_include_watch_tip});
    // Only slots 3 to 5 are mapped here. Slots 1 and 2, read below as DaysItem and
    // SceneHeaderBinding, are not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.anim_lottie, 3);
    sViewsWithIds.put(ViewIds.task_layout, 4);
    sViewsWithIds.put(ViewIds.task_name_tv, 5);
  }

  // views
  public final ConstraintLayout rootLayout;

  // runtime
  public long mDirtyFlags = -1L;

  public TaskDetailBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
    this(bindingComponent, root,
        o00OO0oo_2.o0O0OO0o(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public TaskDetailBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // The 2 passed third matches the two field ids, 0 and 1, that ooOO0O0o handles.
    super(bindingComponent, root, 2, (SceneHeaderBinding) bindings[2],
        (LottieAnimationView) bindings[3], (DaysItem) bindings[1], (FrameLayout) bindings[4],
        (TextView) bindings[5]);
    oO0oooO(this.taskViewModel);
    oO0oooO(this.itemModel);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }

  @Override
  public void o0O00000() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    o00OO0oo_2.oooOOO0O(this.itemModel);
    o00OO0oo_2.oooOOO0O(this.taskViewModel);
  }

  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are asked only when this object's own flags are all clear, and outside the
    // lock.
    if (this.itemModel.ooOo0oo()) {
      return true;
    }
    if (this.taskViewModel.ooOo0oo()) {
      return true;
    }
    return false;
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      // Bit 4 lies above bits 1 and 2, which the change handlers set. Right after construction
      // mDirtyFlags is 4, and a later DaysItem viewModel change makes it 5.
      mDirtyFlags = 4L;
    }
    this.itemModel.oooOOooO();
    this.taskViewModel.oooOOooO();
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DaysItem) object, fieldId);
      case 1 :
        return onChangeTaskViewModel((SceneHeaderBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(DaysItem ViewModel, int fieldId) {
    if (fieldId != BR.viewModel) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  public final boolean onChangeTaskViewModel(SceneHeaderBinding TaskViewModel, int fieldId) {
    if (fieldId != BR.viewModel) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    return true;
  }

  @Override
  public void oOOO0ooo(LifecycleOwner lifecycleOwner) {
    super.oOOO0ooo(lifecycleOwner);
    this.itemModel.oOOO0ooo(lifecycleOwner);
    this.taskViewModel.oOOO0ooo(lifecycleOwner);
  }
}
