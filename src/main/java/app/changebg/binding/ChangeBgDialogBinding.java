/*
 * Holds typed references to a dialog's message text and its cancel and confirm buttons. It passes
 * the binding component, root view and local field count up to o00OO0oo_2 before storing the
 * views.
 */
package app.changebg.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ChangeBgDialogBinding extends o00OO0oo_2 {

  public final TextView messageText;

  public final Button cancelButton;

  public final Button confirmButton;

  public ChangeBgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, Button cancelButton, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }


}
