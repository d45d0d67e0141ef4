/*
 * Abstract binding that holds a layout's root FrameLayout, four text views, a Lottie animation
 * view, an image view and a shimmer text view, plus a public viewModel reference. A subclass
 * supplies the views through the constructor and implements bindModel, which accepts a ClockWidget
 * or null.
 */
package app.ui.binding;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.clock.ClockWidget;

import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

public abstract class ShimmerLottieBinding extends o00OO0oo_2 {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShimmerTextView shimmerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  public ClockWidget viewModel;

  /**
   * Parameter names differ from field names. coinTextView becomes titleText, tappingText becomes
   * subtitleText, arrowImageView becomes iconImage, tapShimmer becomes shimmerText, handText
   * becomes countText and coinTipsText becomes actionText.
   */
  public ShimmerLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView coinTextView, LottieAnimationView lottieAnimationView, TextView tappingText,
      Barrier textBarrier, ImageView arrowImageView, ShimmerTextView tapShimmer, TextView handText, View iconContainer,
      TextView coinTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.titleText = coinTextView;
    this.animationView = lottieAnimationView;
    this.subtitleText = tappingText;
    this.iconImage = arrowImageView;
    this.shimmerText = tapShimmer;
    this.countText = handText;
    this.actionText = coinTipsText;
  }

  /**
   * The argument is marked nullable, so implementations must accept null.
   */
  public abstract void bindModel(@Nullable ClockWidget viewModel);
}
