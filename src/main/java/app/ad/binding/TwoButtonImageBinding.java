/*
 * Exposes eight views of the ad__tmpl_two_btn_image layout as final fields: a close button, a main
 * and a negative button, title, description and action-tip texts, a logo and a media frame. The
 * constructor passes the binding component, root view and local field count to the o00OO0oo_2 base
 * and then stores the views. The static inflate overloads send the layout through oOO000. The
 * shorter overload supplies o0OOO0O0_2.o0ooo() as the component.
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

public abstract class TwoButtonImageBinding extends o00OO0oo_2 {

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout media;

  @NonNull
  public final TextView btnActionTip;

  /**
   * The parameters are not in field order: btnActionTip comes third and title comes last. title,
   * desc and btnActionTip are all TextView, and btn and btnNegative are both Button, so a wrong
   * order still compiles but wires the wrong views.
   */
  public TwoButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeIv, Button btn, TextView btnActionTip, Button btnNegative, TextView desc,
      ImageView logo, FrameLayout media, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.btn = btn;
    this.title = title;
    this.btnNegative = btnNegative;
    this.desc = desc;
    this.logo = logo;
    this.media = media;
    this.btnActionTip = btnActionTip;
  }

  @NonNull
  public static TwoButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with o0OOO0O0_2.o0ooo() as the default component.
    return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
  }

  @NonNull
  @Deprecated
  public static TwoButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If oOO000 returns something other than a TwoButtonImageBinding, the cast throws
    // ClassCastException.
    return (TwoButtonImageBinding)oOO000(inflater, AdLayouts.ad__tmpl_two_btn_image, root, attachToRoot, component);
  }
}
