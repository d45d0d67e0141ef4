/*
 * Holds the network-error view's cancel and confirm buttons and its content frame as final fields.
 * The constructor first hands the binding component, root and local field count to o00OO0oo_2,
 * then stores the views. ChangeBgFolderBinding observes an instance of this class as its local
 * field 0.
 */
package app.changebg.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ChangeBgNetworkErrorBinding extends o00OO0oo_2 {

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final FrameLayout contentFrame;

  public ChangeBgNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton,
      FrameLayout contentFrame, TextView mAdPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentFrame = contentFrame;
  }


}
