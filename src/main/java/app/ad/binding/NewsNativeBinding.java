/*
 * Exposes six views of the ad_render_news_native layout as final fields: an action button, a close
 * button, title, icon, description and a container frame. The constructor hands the binding
 * component, root and local field count to the o00OO0oo_2 base and then stores each view. The two
 * static inflate overloads route through oOO000 with AdLayouts.ad_render_news_native. The shorter
 * overload defaults the component to o0OOO0O0_2.o0ooo().
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.template.AdLayouts;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class NewsNativeBinding extends o00OO0oo_2 {

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final TextView adTitleTv;

  @NonNull
  public final ImageView adIconIv;

  @NonNull
  public final TextView adDescTv;

  @NonNull
  public final FrameLayout adContainerLayout;

  /**
   * The title view arrives as adTitleTv2 and is stored in adTitleTv. Arguments bind by position,
   * so subclasses must keep the order action button, close, title, icon, description, container.
   */
  public NewsNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionBtn, ImageButton closeIv, TextView adTitleTv2, ImageView adIconIv,
      TextView adDescTv, FrameLayout adContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.closeIv = closeIv;
    this.adTitleTv = adTitleTv2;
    this.adIconIv = adIconIv;
    this.adDescTv = adDescTv;
    this.adContainerLayout = adContainerLayout;
  }

  @NonNull
  public static NewsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with o0OOO0O0_2.o0ooo() as the component.
    return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
  }

  @NonNull
  @Deprecated
  public static NewsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A result of any other type makes this cast throw ClassCastException.
    return (NewsNativeBinding)oOO000(inflater, AdLayouts.ad_render_news_native, root, attachToRoot, component);
  }
}
