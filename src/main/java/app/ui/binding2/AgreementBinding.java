/*
 * Binds the agreement confirmation layout to WelcomeConfirmBinding. The view constructor fills a
 * six-slot bindings array using sViewsWithIds, and the array constructor casts the slots to the
 * buttons, barrier and text views, keeping slot 0 as the root ConstraintLayout. It then sets the
 * initial dirty bit. With no local fields, ooOO0O0o always returns false and o0O00000 only clears
 * the flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.mapper3.ToggleState;

public class AgreementBinding extends app.ui.binding2.WelcomeConfirmBinding {

  @Nullable
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the casts in the array constructor: content_bottom is slot 3, agree
    // slot 4, disagree slot 5, and the root stays slot 0.
    sViewsWithIds.put(ToggleState.title, 1);
    sViewsWithIds.put(ToggleState.text2, 2);
    sViewsWithIds.put(ToggleState.content_bottom, 3);
    sViewsWithIds.put(ToggleState.agree, 4);
    sViewsWithIds.put(ToggleState.disagree, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public AgreementBinding(@NonNull o0ooo.o00OO.o0ooo_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        o0O0OO0o(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
  }

  public AgreementBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,  0
        ,(Button) bindings[4]
        ,(Barrier) bindings[3]
        ,(Button) bindings[5]
        ,(TextView) bindings[2]
        ,(TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    oO0oOooO(root);
    // rebind dirty flags
    oooOOooO();
  }

  @Override
  public void oooOOooO() {
    synchronized(this) {
      // Bit 0x2 is the only flag this class sets; any nonzero value makes ooOo0oo return true
      // until o0O00000 resets it to zero.
      mDirtyFlags = 0x2L;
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
