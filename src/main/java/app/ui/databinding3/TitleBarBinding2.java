/*
 * Abstract binding base holding a NewTitleBar and a subtitle TextView, with static inflate
 * helpers. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.notify_fragment_cover, the shorter one supplying DataBindingUtil's default component.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import app.ui.scenes.LayoutIds;

public abstract class TitleBarBinding2 extends o0ooo.o00OO.o00OO0oo_2 {

  public final NewTitleBar titleBar;

  public final TextView titleText;

  public TitleBarBinding2(Object bindingComponent, View root, int localFieldCount,
      NewTitleBar titleBar, TextView tvSubTitle, ImageView leftBtn, TextView actionBtn) {
    super(bindingComponent, root, localFieldCount);
    this.titleBar = titleBar;
    // The subtitle view parameter is exposed under the name titleText.
    this.titleText = tvSubTitle;
  }

  public static TitleBarBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.notify_fragment_cover, root,
        attachToRoot, bindingComponent);
  }
}
