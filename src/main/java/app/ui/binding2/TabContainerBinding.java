/*
 * Abstract holder for the tab container layout, exposing the fragment container, the loading row
 * with its progress bar and text, the root ConstraintLayout and the status bar view. Subclasses
 * such as AdSdkManager cast these from their bindings array and pass them in. The three-argument
 * inflate supplies the component from o0OOO0O0_2.o0ooo() and delegates to the four-argument form,
 * which inflates LayoutIds.open_fragment_tab_container through oOO000 and casts the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellafen.openlib.widget.EmptyStatusBarView;

import app.binding.mapper3.LayoutIds;

public abstract class TabContainerBinding extends o0ooo.o00OO.o00OO0oo_2 {

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  /**
   * AdSdkManager fills this field from slot 0 of its bindings array. Inside the static inflate
   * methods, the name root refers to the ViewGroup parameter instead.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmptyStatusBarView statusView;

  public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      LinearLayout loadingLayout,
      ProgressBar loadingPb,
      TextView loadingTv,
      ConstraintLayout root,
      EmptyStatusBarView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.root = root;
    this.statusView = statusView;
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  /**
   * Like {@link #inflate(LayoutInflater, ViewGroup, boolean)}, but with the given
   * binding component.
   *
   * @param bindingComponent The binding component.
   * @return An instance of TabContainerBinding
   */
  @NonNull
  @Deprecated
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if the binding created for this layout is a TabContainerBinding;
    // otherwise it throws ClassCastException.
    return (TabContainerBinding) oOO000(inflater, LayoutIds.open_fragment_tab_container, root,
        attachToRoot, bindingComponent);
  }
}
