/*
 * Abstract binding for the scratch fragment layout that exposes its header toolbar, its root
 * layout and the binding of the nested scratch content layout. inflate passes DataBindingUtil's
 * default component to inflateWithComponent, which inflates the layout
 * LazyValue.game_scratch_fragment_mirorio and casts the result.
 */
package app.scratch.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import com.app.game.scratch.LazyValue;

public abstract class ScratchFragmentBinding extends o0ooo.o00OO.o00OO0oo_2 {

  /**
   * ScratchLayoutBindingImpl fills this from slot 2, the included content layout, and executing or
   * invalidating the outer binding also reaches it.
   */
  public final ScratchContentBinding contentBinding;

  public final ConstraintLayout rootLayout;

  public final CommonHeaderToolbar toolbar;

  public ScratchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScratchContentBinding contentBinding, ConstraintLayout rootLayout,
      CommonHeaderToolbar toolbar) {

    super(_bindingComponent, _root, _localFieldCount);

    this.contentBinding = contentBinding;

    this.rootLayout = rootLayout;

    this.toolbar = toolbar;

  }

  public static ScratchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {

    // This overload always uses whatever default DataBindingUtil holds; a caller that needs a
    // specific component calls inflateWithComponent directly.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated
  public static ScratchFragmentBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {

    // The layout named by LazyValue.game_scratch_fragment_mirorio must produce a
    // ScratchFragmentBinding, or this cast throws ClassCastException.
    return (ScratchFragmentBinding) ViewDataBinding

        .inflateInternal(inflater, LazyValue.game_scratch_fragment_mirorio,

            root, attachToRoot, component);

  }

}
