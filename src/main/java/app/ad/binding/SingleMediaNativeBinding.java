package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.template.AdLayouts;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

/**
 * Exposes the close button, container frame, logo image and ConstraintLayout root of the
 * ad_render_single_media_native layout as final fields. A subclass supplies all four views through
 * the constructor, which first passes the binding component, root view and local field count to
 * the o00OO0oo_2 base. Both static inflate overloads end in one oOO000 call with the layout
 * resource, and the result is cast to this type.
 */
public abstract class SingleMediaNativeBinding extends o00OO0oo_2 {

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views bind by position in the order close, container, logo, root. Unlike several sibling
   * bindings, the root layout is a constructor argument here.
   */
  public SingleMediaNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeIv, FrameLayout containerLayout, ImageView logoIv,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.containerLayout = containerLayout;
    this.logoIv = logoIv;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SingleMediaNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses o0OOO0O0_2.o0ooo() as the component and delegates.
    return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
  }

  @NonNull
  @Deprecated
  public static SingleMediaNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if oOO000 returns an object of another type.
    return (SingleMediaNativeBinding)oOO000(inflater, AdLayouts.ad_render_single_media_native, root, attachToRoot, component);
  }
}
