/*
 * Abstract binding base that forwards the component, root and local field count to o00OO0oo_2 and
 * exposes the status and status-tip TextViews; ScenesFragmentBinding nests an instance and drives
 * its invalidation and execution.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SceneHeaderBinding extends o00OO0oo_2 {

  public final TextView tvStatus;

  public final TextView tvStatusTip;

  public SceneHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvStatus, TextView tvStatusTip) {
    super(bindingComponent, root, localFieldCount);
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
  }
}
