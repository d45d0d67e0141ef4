/*
 * Exposes the share dialog's buttons, divider and title as final fields, and provides two
 * inflation entry points. The three-argument inflate supplies a default component from
 * o0OOO0O0_2.o0ooo() and delegates to the four-argument form. That form passes the layout resource
 * change_bg_dialog_share to o00OO0oo_2.oOO000 and casts the result to this type.
 */
package app.changebg.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.changebg.ui2.LayoutRes;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class ChangeBgDialogShareBinding extends o00OO0oo_2 {

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final View divider;

  public final TextView titleText;

  public ChangeBgDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton, View divider, TextView titleText,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.titleText = titleText;
  }

  public static ChangeBgDialogShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  @Deprecated
  public static ChangeBgDialogShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires oOO000 to return a ChangeBgDialogShareBinding for this layout; any other
    // binding type fails here with a ClassCastException.
    return (ChangeBgDialogShareBinding)o00OO0oo_2.oOO000(inflater, LayoutRes.change_bg_dialog_share, root, attachToRoot, component);
  }
}
