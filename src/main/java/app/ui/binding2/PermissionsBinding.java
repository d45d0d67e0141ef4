/*
 * Binds the permissions welcome layout and keeps its title and second text line in step with two
 * observable values on WelcomeViewModel. setModel, or a change to either observable, sets bits in
 * mDirtyFlags. o0O00000 then takes and clears those bits under the lock, reloads only the texts
 * whose bits were set, and writes them. The bits are 0x1 for the title value, 0x2 for the content
 * value, 0x4 for a replaced model and 0x8 for a full rebind from oooOOooO.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.mapper3.BindingIds;
import app.binding.mapper3.ToggleState;
import app.permission.setting.WelcomeViewModel;
import o0ooo.ooooO0oO.o0Oo0Oo;
import o0ooo.ooooO0oO.o0o0O0;

public class PermissionsBinding extends app.ui.binding2.WelcomeBinding {

  @Nullable
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 7 come from this id map. The constructor also casts slots 1 and 2 to title and
    // text2 and slot 0 to the root, which is why the count passed to o0O0OO0o is eight.
    sViewsWithIds.put(ToggleState.text3, 3);
    sViewsWithIds.put(ToggleState.content_bottom, 4);
    sViewsWithIds.put(ToggleState.permissions, 5);
    sViewsWithIds.put(ToggleState.agree, 6);
    sViewsWithIds.put(ToggleState.disagree, 7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public PermissionsBinding(@NonNull o0ooo.o00OO.o0ooo_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        o0O0OO0o(bindingComponent, root, 8,
            sIncludes, sViewsWithIds));
  }

  public PermissionsBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches ids 0 and 1, the only ones ooOO0O0o handles.
    super(bindingComponent, root, 2
        ,(Button) bindings[6]
        ,(Barrier) bindings[4]
        ,(Button) bindings[7]
        ,(RecyclerView) bindings[5]
        ,(TextView) bindings[2]
        ,(TextView) bindings[3]
        ,(TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text2.setTag(null);
    this.title.setTag(null);
    oO0oOooO(root);
    // rebind dirty flags
    oooOOooO();
  }

  @Override
  public void oooOOooO() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Returns true only when the matching handler set a dirty bit. An unknown localFieldId, or a
    // fieldId other than BindingIds._all, leaves the flags unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeModelTitle((o0Oo0Oo<CharSequence>) variable, fieldId);
      case 1 :
        return onChangeModelContent((o0Oo0Oo<CharSequence>) variable, fieldId);
    }
    return false;
  }

  public final boolean onChangeModelTitle(o0Oo0Oo<CharSequence> ModelTitle, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeModelContent(o0Oo0Oo<CharSequence> ModelContent, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void o0O00000() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while the views are being
      // updated sets fresh bits for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence hintTextValue = null;
    CharSequence continueTextValue = null;
    WelcomeViewModel model = mModel;
    o0o0O0 hintText = null;
    o0o0O0 continueText = null;

    // 0xf matches any bit, 0xd matches title, model or rebind, and 0xe matches content, model or
    // rebind. For example, setModel sets 0x4, so both texts reload; a title change alone sets 0x1,
    // and 0x1 & 0xe is zero, so text2 is left alone.
    if ((dirtyFlags & 0xfL) != 0) {
        // local field 0 feeds the title
        if ((dirtyFlags & 0xdL) != 0) {
                // A null model leaves hintTextValue null, and the title is then set to null.
                hintText = (model != null) ? model.getHintText() : null;
                // Id 0 here is the id that ooOO0O0o routes to onChangeModelTitle, which sets bit
                // 0x1.
                oOOO00oO(0, hintText);

                if (hintText != null) {
                    hintTextValue = (CharSequence) hintText.oO00OO0O();
                }
        }
        // local field 1 feeds text2
        if ((dirtyFlags & 0xeL) != 0) {
                continueText = (model != null) ? model.getContinueText() : null;
                oOOO00oO(1, continueText);

                if (continueText != null) {
                    continueTextValue = (CharSequence) continueText.oO00OO0O();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        o0ooo.o00OO.oooOo.oo0o0oOO.o000000O(this.text2, continueTextValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        o0ooo.o00OO.oooOo.oo0o0oOO.o000000O(this.title, hintTextValue);
    }
  }

  @Override
  public void setModel(@Nullable WelcomeViewModel Model) {
    // The model is stored before bit 0x4 is set, so the next o0O00000 reads the new model for both
    // texts.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    oOOOo0oO(BindingIds.model);
    super.oO0oo0OO();
  }
}
