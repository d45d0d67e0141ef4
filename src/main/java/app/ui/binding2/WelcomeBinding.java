/*
 * Abstract holder for the first welcome layout, keeping the agree and disagree buttons, the
 * permissions list, the title and the second text line, plus the WelcomeViewModel field that
 * subclasses fill in setModel. PermissionsBinding is a subclass that casts these views from its
 * bindings array. The inflate pair supplies a default component from o0OOO0O0_2.o0ooo() and
 * inflates LayoutIds.open__layout_welcome1 through oOO000.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.mapper3.LayoutIds;
import app.permission.setting.WelcomeViewModel;

public abstract class WelcomeBinding extends o0ooo.o00OO.o00OO0oo_2 {

  @NonNull
  public final Button agree;

  @NonNull
  public final Button disagree;

  /**
   * Null until setModel runs. PermissionsBinding reads this field in o0O00000 and, when it is
   * null, writes null to the title and text2.
   */
  public WelcomeViewModel mModel;

  @NonNull
  public final RecyclerView permissions;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  public WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agree,
      Barrier contentBottom,
      Button disagree,
      RecyclerView permissions,
      TextView text2,
      TextView text3,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.permissions = permissions;
    this.text2 = text2;
    this.title = title;
  }

  /**
   * PermissionsBinding implements this by storing the model and setting dirty bit 0x4.
   */
  public abstract void setModel(@Nullable WelcomeViewModel model);

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  /**
   * Like {@link #inflate(LayoutInflater, ViewGroup, boolean)}, but with the given
   * binding component.
   *
   * @param bindingComponent The binding component.
   * @return An instance of WelcomeBinding
   */
  @NonNull
  @Deprecated
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WelcomeBinding) oOO000(inflater, LayoutIds.open__layout_welcome1, root, attachToRoot,
        bindingComponent);
  }
}
