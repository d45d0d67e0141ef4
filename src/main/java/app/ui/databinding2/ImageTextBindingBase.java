/*
 * Abstract base for the image-text binding: the constructor receives the root view, a local field
 * count, an icon, a delete button and a name text, and forwards only the first three to
 * o00OO0oo_2.
 */
package app.ui.databinding2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ImageTextBindingBase extends o00OO0oo_2 {

  public ImageTextBindingBase(
      Object bindingComponent,
      android.view.View root, int localFieldCount, AppCompatImageView icon,
      AppCompatButton delete, AppCompatTextView name) {
    super(bindingComponent, root, localFieldCount);
  }
}
