/*
 * Abstract binding for a simple native ad layout that keeps button text, close button, logo, title
 * and container as public final fields. The static inflate methods inflate
 * AdLayouts.ad_render_simple_native through o00OO0oo_2.oOO000 and cast the result to this type.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ad.template.AdLayouts;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class AdRenderSimpleBinding  extends o00OO0oo_2{

  public final android.widget.TextView btnView;
  public final android.widget.ImageButton closeButton;
  public final android.widget.ImageView logoView;
  public final android.widget.TextView titleView;
  public final android.widget.FrameLayout containerLayout;
  public AdRenderSimpleBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.TextView adBtnTv
    , android.widget.ImageButton adCloseIv
    , android.widget.ImageView adLogoIv
    , android.widget.TextView adTitleTv
    , android.widget.FrameLayout containerLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    // Parameter names differ from field names; for example, adBtnTv lands in btnView and adCloseIv
    // in closeButton.
    this.btnView = adBtnTv;
    this.closeButton = adCloseIv;
    this.logoView = adLogoIv;
    this.titleView = adTitleTv;
    this.containerLayout = containerLayout;
  }

  public static AdRenderSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, passing the component from o0OOO0O0_2.o0ooo().
    return inflate(inflater, parent, attachToParent, o0OOO0O0_2.o0ooo());
  }

  @Deprecated
  public static AdRenderSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast throws ClassCastException unless the returned object is an AdRenderSimpleBinding
    // subtype.
    return (AdRenderSimpleBinding) o00OO0oo_2.oOO000(inflater, AdLayouts.ad_render_simple_native, parent, attachToParent, bindingComponent);
  }
}
