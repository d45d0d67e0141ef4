/*
 * Abstract base for a layout with two FrameLayouts and a ProgressBar; its constructor forwards
 * only the component, root and local field count to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class ProgressLayoutBinding extends o0ooo.o00OO.o00OO0oo_2 {

  public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bsContainer,
      FrameLayout customView,
      ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
