/*
 * Holds a binding's two directly referenced views, a TabLayout and a RecyclerView, and passes the
 * component, root view and local field count unchanged to the superclass.
 */
package app.changebg.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseEditImageBinding extends o0ooo.o00OO.o00OO0oo_2 {
  public final TabLayout lineTabs;
  public final RecyclerView tools;

  public BaseEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout lineTabs, RecyclerView tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTabs = lineTabs;
    this.tools = tools;
  }
}
