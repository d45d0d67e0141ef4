/*
 * Binds the splash layout to PrefsCache. The view constructor fills a two-slot bindings array
 * using sViewsWithIds, with slot 1 as the background image and slot 0 as the root FrameLayout, and
 * then sets the initial dirty bit. Nothing is observed, so ooOO0O0o always returns false and
 * o0O00000 only clears mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.mapper3.ToggleState;

public class SplashBinding extends app.ui.binding2.PrefsCache {

  @Nullable
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ToggleState.bg_splash, 1);
  }

  /**
   * Every bit is set at first. oooOOooO narrows the value to 0x1, and o0O00000 resets it to zero,
   * after which ooOo0oo returns false.
   */
  public long mDirtyFlags = -1L;

  public SplashBinding(@NonNull o0ooo.o00OO.o0ooo_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        o0O0OO0o(bindingComponent, root, 2,
            sIncludes, sViewsWithIds));
  }

  public SplashBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,  0
        ,(AppCompatImageView) bindings[1]
        ,(FrameLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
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
