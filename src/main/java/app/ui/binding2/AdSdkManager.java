/*
 * Binds the tab-container layout: the view constructor fills a six-slot bindings array using
 * sViewsWithIds, the array constructor casts the slots into TabContainerBinding, and then oooOOooO
 * sets the initial dirty bit. No model or observable fields are bound, so mDirtyFlags only holds
 * -1, the bit set by oooOOooO, or zero, and o0O00000 clears it without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellafen.openlib.widget.EmptyStatusBarView;

import app.binding.mapper3.ToggleState;

public class AdSdkManager extends app.ui.binding2.TabContainerBinding {

  @Nullable
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its slot in the bindings array. Slot 4 here, for loading_pb, is
    // the one the array constructor casts to ProgressBar, so ids and casts must change together.
    sViewsWithIds.put(ToggleState.status_view, 1);
    sViewsWithIds.put(ToggleState.content_layout, 2);
    sViewsWithIds.put(ToggleState.loading_layout, 3);
    sViewsWithIds.put(ToggleState.loading_pb, 4);
    sViewsWithIds.put(ToggleState.loading_tv, 5);
  }

  /**
   * Starts with every bit set, so ooOo0oo returns true even before the first oooOOooO call.
   */
  public long mDirtyFlags = -1L;

  public AdSdkManager(@NonNull o0ooo.o00OO.o0ooo_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        o0O0OO0o(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
  }

  public AdSdkManager(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,  0
        ,(FrameLayout) bindings[2]
        ,(LinearLayout) bindings[3]
        ,(ProgressBar) bindings[4]
        ,(TextView) bindings[5]
        ,(ConstraintLayout) bindings[0]
        ,(EmptyStatusBarView) bindings[1]
        );
    this.root.setTag(null);
    oO0oOooO(root);
    // rebind dirty flags
    oooOOooO();
  }

  @Override
  public void oooOOooO() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOo0oo() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void o0O00000() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
