/*
 * Abstract binding for the layout LayoutIds.nf_fragment_scenes_pre_app_install. It holds that
 * layout's clean button, title, icon, size and description views and its root ConstraintLayout as
 * final fields. The static inflate methods inflate that layout and cast the result to this type.
 * PreAppInstallDetailBindingImpl is one subclass; it fills this constructor from its own bindings
 * array.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.launch.LayoutIds;

public abstract class PreAppInstallSceneBinding extends o0ooo.o00OO.o00OO0oo_2 {
  @NonNull
  public final Button cleanButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * titleText, sizeText and descText share the TextView type, and the two CardView parameters also
   * share a type. A swapped argument would still compile but would attach the wrong view to a
   * field.
   */
  public PreAppInstallSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cleanButton,
      TextView titleText, ImageView iconImage, CardView iconLayout, CardView sizeLayout, TextView sizeText,
      TextView descText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanButton = cleanButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.sizeText = sizeText;
    this.descText = descText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PreAppInstallSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PreAppInstallSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding made for this layout is not a
    // PreAppInstallSceneBinding.
    return (PreAppInstallSceneBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.nf_fragment_scenes_pre_app_install, root, attachToRoot, component);
  }
}
