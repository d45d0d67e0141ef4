/*
 * Base binding whose constructor takes an image view and two text views and passes only the
 * receiver, root and local field count to o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ImageTextBinding2 extends o00OO0oo_2 {

  public ImageTextBinding2(Object receiver, View root, int localFieldCount, ImageView imageView,
      TextView titleView, TextView descriptionView) {
    super(receiver, root, localFieldCount);
  }
}
