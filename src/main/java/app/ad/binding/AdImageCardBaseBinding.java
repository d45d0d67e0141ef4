/*
 * Abstract image-card binding base: its constructor accepts close, title, image, container and
 * description views, yet passes only the component, root and field count to o00OO0oo_2.
 */
package app.ad.binding;

import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class AdImageCardBaseBinding extends o00OO0oo_2 {

  public AdImageCardBaseBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageButton adCloseIv
    , android.widget.TextView adTitleTv
    , com.vellafen.admodule.ui.CompatRecycledImageView adImage
    , android.widget.FrameLayout containerLayout
    , android.widget.TextView descTv
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
