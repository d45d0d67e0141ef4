/*
 * Abstract binding for the image card with a button, keeping close button, title, image, container
 * and description views as public final fields. The static inflate methods load
 * AdLayouts.ad__tmpl_card_btn_image through o00OO0oo_2.oOO000 and cast the result to this type.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ad.template.AdLayouts;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class AdTmplCardBtnBinding  extends o00OO0oo_2{

  public final android.widget.ImageButton closeButton;
  public final TextView titleView;
  public final com.vellafen.admodule.ui.CompatRecycledImageView imageView;
  public final android.widget.FrameLayout containerLayout;
  public final TextView descView;
  public AdTmplCardBtnBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageButton adCloseIv
    , TextView adTitleTv
    , com.vellafen.admodule.ui.CompatRecycledImageView adImage
    , android.widget.FrameLayout containerLayout
    , TextView descView
  ) {
    super(bindingComponent, root, localFieldCount);
    // Parameter names differ from fields: adCloseIv fills closeButton, adTitleTv fills titleView
    // and adImage fills imageView.
    this.closeButton = adCloseIv;
    this.titleView = adTitleTv;
    this.imageView = adImage;
    this.containerLayout = containerLayout;
    this.descView = descView;
  }

  public static AdTmplCardBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Delegates with the component from o0OOO0O0_2.o0ooo().
    return inflate(inflater, parent, attachToParent, o0OOO0O0_2.o0ooo());
  }

  @Deprecated
  public static AdTmplCardBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Throws ClassCastException if the inflated object is not an AdTmplCardBtnBinding subtype.
    return (AdTmplCardBtnBinding) o00OO0oo_2.oOO000(inflater, AdLayouts.ad__tmpl_card_btn_image, parent, attachToParent, bindingComponent);
  }
}
