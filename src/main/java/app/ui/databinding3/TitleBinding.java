/*
 * Abstract binding base extending ViewDataBinding whose constructor forwards the component, root
 * view and local field count unchanged.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  public TitleBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView4) {
    super(bindingComponent, root, localFieldCount);
  }
}
