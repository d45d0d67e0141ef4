/*
 * Abstract holder for the welcome confirmation layout, keeping the agree and disagree buttons and
 * the second text line. AgreementBinding casts these from its bindings array and passes them in,
 * along with the barrier and title. The three-argument inflate supplies the component from
 * o0OOO0O0_2.o0ooo() and delegates to the four-argument form, which inflates
 * LayoutIds.open__layout_welcome1_confirm through oOO000 and casts the result to this type.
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

import app.binding.mapper3.LayoutIds;

public abstract class WelcomeConfirmBinding extends o0ooo.o00OO.o00OO0oo_2 {

  @NonNull
  public final Button agree;

  @NonNull
  public final Button disagree;

  @NonNull
  public final TextView text2;

  public WelcomeConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button agree,
      Barrier contentBottom,
      Button disagree,
      TextView text2,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.disagree = disagree;
    this.text2 = text2;
  }

  @NonNull
  public static WelcomeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  /**
   * Like {@link #inflate(LayoutInflater, ViewGroup, boolean)}, but with the given
   * binding component.
   *
   * @param bindingComponent The binding component.
   * @return An instance of WelcomeConfirmBinding
   */
  @NonNull
  @Deprecated
  public static WelcomeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // If the binding made for this layout is not a WelcomeConfirmBinding, this cast throws
    // ClassCastException.
    return (WelcomeConfirmBinding) oOO000(inflater, LayoutIds.open__layout_welcome1_confirm, root,
        attachToRoot, bindingComponent);
  }
}
