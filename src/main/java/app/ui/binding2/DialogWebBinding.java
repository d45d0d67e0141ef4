/*
 * Abstract holder for the web dialog layout, exposing its LinearLayout and Toolbar, which
 * subclasses supply to the constructor. The three-argument inflate fills in the component returned
 * by o0OOO0O0_2.o0ooo() and delegates to the four-argument form. That form inflates
 * LayoutIds.open_dialog_web through oOO000 and casts the result, so the binding made for that
 * layout must be a DialogWebBinding or the cast throws ClassCastException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.binding.mapper3.LayoutIds;

public abstract class DialogWebBinding extends o0ooo.o00OO.o00OO0oo_2 {

  @NonNull
  public final LinearLayout alLayout;

  @NonNull
  public final Toolbar toolbar;

  public DialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alLayout = alLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  /**
   * Like {@link #inflate(LayoutInflater, ViewGroup, boolean)}, but with the given
   * binding component.
   *
   * @param bindingComponent The binding component.
   * @return An instance of DialogWebBinding
   */
  @NonNull
  @Deprecated
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogWebBinding) oOO000(inflater, LayoutIds.open_dialog_web, root, attachToRoot,
        bindingComponent);
  }
}
