/*
 * Abstract binding base whose constructor receives the layout's tip, progress and watch-tip
 * TextViews, a LottieAnimationView and a ConstraintLayout, forwards the component, root and local
 * field count to o00OO0oo_2, and keeps the ConstraintLayout as rootLayout.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentBinding extends o00OO0oo_2 {

  public final ConstraintLayout rootLayout;

  public ContentBinding(Object bindingComponent, View root, int localFieldCount,
      TextView bgTip, TextView tvProgressStatus, TextView tvLoadingTip,
      ConstraintLayout rootLayout, LottieAnimationView lottieLoading, TextView tvWatchTip) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }
}
