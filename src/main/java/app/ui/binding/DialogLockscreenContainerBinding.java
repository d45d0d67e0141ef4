/*
 * Abstract binding for the layout LayoutIds.lsc__layout_dialog_lockscreen_container. It exposes a
 * root ConstraintLayout, an action button and a close button as final fields. Callers get an
 * instance through the static inflate methods, which inflate that layout and cast the result.
 * Because the class is abstract, each instance comes from a subclass constructor, which must pass
 * the views in the declared parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.launch.LayoutIds;

public abstract class DialogLockscreenContainerBinding extends o0ooo.o00OO.o00OO0oo_2 {
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * _localFieldCount goes straight to the superclass. rootContainer and containerLayout are both
   * ConstraintLayout, so swapping those two arguments would still compile but would store the
   * wrong view as rootContainer.
   */
  public DialogLockscreenContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View actionContainer, ConstraintLayout rootContainer, AppCompatButton actionButton,
      AppCompatImageButton closeButton, ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogLockscreenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. Calling the four-argument form with that same
    // default gives the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogLockscreenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // DialogLockscreenContainerBinding.
    return (DialogLockscreenContainerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.lsc__layout_dialog_lockscreen_container, root, attachToRoot, component);
  }
}
