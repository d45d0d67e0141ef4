/*
 * Abstract card binding base: its constructor accepts close, description, title and container
 * views, but hands only the component, root and field count to o00OO0oo_2.
 */
package app.ad.binding;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class AdCardBaseBinding extends o00OO0oo_2 {

  public AdCardBaseBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageButton adCloseIv
    , android.widget.TextView adDescTv
    , android.widget.TextView adTitleTv
    , android.widget.FrameLayout containerLayout
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
