/*
 * Gives typed access to eight views of the ad_render_full_native layout, among them a close image,
 * a Lottie animation view named downloadBtn and the ConstraintLayout root. A subclass passes the
 * views into the constructor. The constructor forwards the binding component, root view and local
 * field count to the o00OO0oo_2 base before it fills the final fields. Both static inflate
 * overloads go through oOO000, and the shorter one supplies a default component.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ad.template.AdLayouts;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class FullNativeBinding extends o00OO0oo_2 {

  @NonNull
  public final ImageView adIconIv;

  @NonNull
  public final TextView adTitleTv;

  @NonNull
  public final ImageView adLogoIv;

  @NonNull
  public final ImageView adCloseIv;

  @NonNull
  public final LottieAnimationView downloadBtn;

  @NonNull
  public final TextView adDescTv;

  @NonNull
  public final FrameLayout adContainerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments bind by position only. Two ConstraintLayout parameters sit side by side at the end,
   * and only the last one becomes rootLayout, so swapping them at a call site compiles but wires
   * the wrong view.
   */
  public FullNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView adIconIv, TextView adTitleTv, ImageView adLogoIv,
      ImageView adCloseIv, LottieAnimationView downloadBtn, TextView adDescTv,
      FrameLayout adContainerLayout, ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIconIv = adIconIv;
    this.adTitleTv = adTitleTv;
    this.adLogoIv = adLogoIv;
    this.adCloseIv = adCloseIv;
    this.downloadBtn = downloadBtn;
    this.adDescTv = adDescTv;
    this.adContainerLayout = adContainerLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses o0OOO0O0_2.o0ooo() as the default component and delegates to the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
  }

  @NonNull
  @Deprecated
  public static FullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes AdLayouts.ad_render_full_native to oOO000. If the result is of another type, the cast
    // fails with ClassCastException.
    return (FullNativeBinding)oOO000(inflater, AdLayouts.ad_render_full_native, root, attachToRoot, component);
  }
}
