/*
 * Abstract binding for the layout LayoutIds.ul__layout_unlock_red_pack_plus. It exposes a root
 * FrameLayout, an ImageView and a second FrameLayout as final fields. The static inflate methods
 * inflate that layout and cast the result to this type.
 */
package app.ui.binding;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.launch.LayoutIds;

public abstract class UnlockRedPackPlusBinding extends o00OO0oo_2 {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * rootFrame and contentFrame are both FrameLayout, so a subclass that swaps them still compiles
   * but exposes the wrong frame under each name.
   */
  public UnlockRedPackPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView imageView, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.imageView = imageView;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static UnlockRedPackPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UnlockRedPackPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout is not an
    // UnlockRedPackPlusBinding.
    return (UnlockRedPackPlusBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.ul__layout_unlock_red_pack_plus, root, attachToRoot, component);
  }
}
