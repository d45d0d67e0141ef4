/*
 * Abstract binding base whose constructor forwards the component, root and local field count to
 * o00OO0oo_2 and keeps the nested SceneHeaderBinding and the DaysItem object as public final
 * fields, so callers reach both directly.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.DaysItem;

public abstract class NetworkItemBinding extends o00OO0oo_2 {

  public final SceneHeaderBinding headerBinding;

  public final DaysItem viewModel;

  public NetworkItemBinding(Object bindingComponent, View root, int localFieldCount,
      SceneHeaderBinding headerBinding, LottieAnimationView lottieView,
      TextView tvProgressStatus, DaysItem viewModel, FrameLayout flLottie) {
    super(bindingComponent, root, localFieldCount);
    this.headerBinding = headerBinding;
    this.viewModel = viewModel;
  }
}
