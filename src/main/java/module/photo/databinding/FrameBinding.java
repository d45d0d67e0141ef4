/*
 * Abstract binding whose constructor only passes the component, root view and local field count on
 * to o0ooo.o00OO.o00OO0oo_2.
 */
package module.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends o0ooo.o00OO.o00OO0oo_2 {
  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
