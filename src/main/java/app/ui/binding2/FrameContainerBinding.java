package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Abstract holder for a layout with a FrameLayout container and an AdManagerProvider; the
 * constructor stores both after passing the component, root and local field count to the
 * superclass.
 */
public abstract class FrameContainerBinding extends o0ooo.o00OO.o00OO0oo_2 {

  @NonNull
  public final AdManagerProvider adProvider;

  @NonNull
  public final FrameLayout flContainer;

  public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, AdManagerProvider adProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adProvider = adProvider;
    this.flContainer = flContainer;
  }
}
