/*
 * Abstract binding for a tip-style ad layout that holds icon, close, logo and title views as
 * public final fields. The static inflate methods load AdLayouts.ad_render_tip_native via
 * o00OO0oo_2.oOO000 and cast the result.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ad.template.AdLayouts;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class AdRenderTipBinding  extends o00OO0oo_2{

  public final android.widget.ImageView iconView;
  /**
   * The close control is typed as ImageView here, so both ImageView and ImageButton fit.
   */
  public final android.widget.ImageView closeView;
  public final android.widget.ImageView logoView;
  public final android.widget.TextView titleView;
  public AdRenderTipBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView adIconIv
    , android.widget.ImageView adCloseIv
    , android.widget.ImageView adLogoIv
    , android.widget.TextView adTitleTv
  ) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = adIconIv;
    this.closeView = adCloseIv;
    this.logoView = adLogoIv;
    this.titleView = adTitleTv;
  }

  public static AdRenderTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Delegates with the component from o0OOO0O0_2.o0ooo().
    return inflate(inflater, parent, attachToParent, o0OOO0O0_2.o0ooo());
  }

  @Deprecated
  public static AdRenderTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // A result that is not an AdRenderTipBinding subtype makes this cast throw ClassCastException.
    return (AdRenderTipBinding) o00OO0oo_2.oOO000(inflater, AdLayouts.ad_render_tip_native, parent, attachToParent, bindingComponent);
  }
}
