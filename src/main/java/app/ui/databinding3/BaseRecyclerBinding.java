/*
 * Base for bindings that expose a RecyclerView, passing the binding receiver, root view and local
 * field count to o00OO0oo_2. Both constructors store the same recyclerView field, and one of them
 * also accepts a TextView.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class BaseRecyclerBinding extends o00OO0oo_2 {

  public final RecyclerView recyclerView;

  public BaseRecyclerBinding(Object receiver, View root, int localFieldCount, TextView titleView,
      RecyclerView recyclerView) {
    super(receiver, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
