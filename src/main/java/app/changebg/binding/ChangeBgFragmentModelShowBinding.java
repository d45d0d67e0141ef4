/*
 * Declares the model-show screen's views (back and use buttons, image pager, finger animation,
 * title and tips text) as final fields and provides inflation helpers. The three-argument inflate
 * fills in a default component from o0OOO0O0_2.o0ooo(). The four-argument form inflates
 * LayoutRes.change_bg_fragment_model_show through o00OO0oo_2.oOO000 and casts the result to this
 * type.
 */
package app.changebg.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.changebg.ui2.LayoutRes;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class ChangeBgFragmentModelShowBinding extends o00OO0oo_2 {

  public final AppCompatImageButton backButton;

  public final AppCompatButton nowUseButton;

  public final ViewPager2 imagePager;

  public final LottieAnimationView fingerAnimation;

  public final TextView titleText;

  public final TextView tipsText;

  /**
   * Subclasses must pass views in this fixed order. Swapping two arguments of the same type, such
   * as titleText and tipsText, still compiles but binds the wrong views.
   */
  public ChangeBgFragmentModelShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, AppCompatButton nowUseButton,
      ConstraintLayout rootLayout, ViewPager2 imagePager, LottieAnimationView fingerAnimation,
      TextView titleText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nowUseButton = nowUseButton;
    this.imagePager = imagePager;
    this.fingerAnimation = fingerAnimation;
    this.titleText = titleText;
    this.tipsText = tipsText;
  }

  public static ChangeBgFragmentModelShowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  @Deprecated
  public static ChangeBgFragmentModelShowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with a ClassCastException if oOO000 yields a binding of another type for this
    // layout.
    return (ChangeBgFragmentModelShowBinding)o00OO0oo_2.oOO000(inflater, LayoutRes.change_bg_fragment_model_show, root, attachToRoot, component);
  }
}
