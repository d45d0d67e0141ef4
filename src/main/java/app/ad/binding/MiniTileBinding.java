/*
 * Exposes five views of the ad__tmpl_mini_tile layout as final fields: a close ImageButton, title
 * and description texts, an icon and a button text. The constructor stores the views after passing
 * the binding component, root view and local field count to the o00OO0oo_2 base. The static
 * inflate overloads send the layout through oOO000 and cast the result. The short overload uses
 * o0OOO0O0_2.o0ooo() as the component.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.template.AdLayouts;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

public abstract class MiniTileBinding extends o00OO0oo_2 {

  @NonNull
  public final ImageButton closeIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView btn;

  /**
   * Three TextView parameters (title, desc, btn) bind only by position, so mixing up their order
   * still compiles but puts text views in the wrong fields.
   */
  public MiniTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeIv, TextView title, TextView desc, ImageView iconIv, TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.title = title;
    this.desc = desc;
    this.iconIv = iconIv;
    this.btn = btn;
  }

  @NonNull
  public static MiniTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, o0OOO0O0_2.o0ooo());
  }

  @NonNull
  @Deprecated
  public static MiniTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If oOO000 returns something other than a MiniTileBinding, this cast throws
    // ClassCastException.
    return (MiniTileBinding)oOO000(inflater, AdLayouts.ad__tmpl_mini_tile, root, attachToRoot, component);
  }
}
