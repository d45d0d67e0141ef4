/*
 * Base binding whose constructor takes a RecyclerView but passes only the receiver, root and field
 * count to o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class RecyclerOnlyBinding extends o00OO0oo_2 {

  public RecyclerOnlyBinding(Object receiver, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(receiver, root, localFieldCount);
  }
}
