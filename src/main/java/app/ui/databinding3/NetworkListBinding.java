/*
 * Abstract binding base for a list layout: the constructor forwards the component, root and local
 * field count to o00OO0oo_2 and stores the header binding, the DaysItem, the progress ImageView,
 * the RecyclerView and two progress TextViews as public final fields. ScenesFragmentBinding fills
 * these from its mapped slot array.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DaysItem;
import custom.widget.RestartTextView;

public abstract class NetworkListBinding extends o0ooo.o00OO.o00OO0oo_2 {

  /**
   * Assigned once here; ScenesFragmentBinding registers it and viewModel as contained bindings and
   * forwards invalidation and execution to them.
   */
  public final SceneHeaderBinding headerBinding;

  public final DaysItem viewModel;

  public final ImageView loadingProgress;

  public final RecyclerView rvList;

  public final TextView tvProgress;

  public final TextView tvProgressStatus;

  public NetworkListBinding(Object bindingComponent, View root, int localFieldCount,
      SceneHeaderBinding headerBinding, DaysItem viewModel, LinearLayout llHeader,
      ImageView loadingProgress, RecyclerView rvList, TextView tvProgress,
      TextView tvProgressStatus, RestartTextView tvRestart) {
    super(bindingComponent, root, localFieldCount);
    this.headerBinding = headerBinding;
    this.viewModel = viewModel;
    this.loadingProgress = loadingProgress;
    this.rvList = rvList;
    this.tvProgress = tvProgress;
    this.tvProgressStatus = tvProgressStatus;
  }
}
