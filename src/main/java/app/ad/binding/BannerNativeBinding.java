/*
 * Holds typed references to five views of the ad_render_banner_native layout: icon, title, logo,
 * description and a container frame. Callers can reach these views through fields instead of
 * looking them up. The constructor passes the binding component, root view and local field count
 * to the o00OO0oo_2 base, then stores each view in a final field. Both static inflate overloads
 * send the layout resource through oOO000 and cast the result to this type.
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

import app.ad.template.AdLayouts;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class BannerNativeBinding extends o00OO0oo_2 {

  @NonNull
  public final ImageView adIconIv;

  @NonNull
  public final TextView adTitleTv;

  @NonNull
  public final ImageView adLogoIv;

  @NonNull
  public final TextView adDescTv;

  @NonNull
  public final FrameLayout adContainerLayout;

  public BannerNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIconIv, TextView adTitleTv, ImageView adLogoIv, TextView adDescTv,
      FrameLayout adContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIconIv = adIconIv;
    this.adTitleTv = adTitleTv;
    this.adLogoIv = adLogoIv;
    this.adDescTv = adDescTv;
    this.adContainerLayout = adContainerLayout;
  }

  @NonNull
  public static BannerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies o0OOO0O0_2.o0ooo() as the component, so both overloads end in the same oOO000 call.
    return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
  }

  @NonNull
  @Deprecated
  public static BannerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if oOO000 returns an object that is not a
    // BannerNativeBinding.
    return (BannerNativeBinding)oOO000(inflater, AdLayouts.ad_render_banner_native, root, attachToRoot, component);
  }
}
