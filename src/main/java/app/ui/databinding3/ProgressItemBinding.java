/*
 * Base binding that keeps a scaled title text view, an image view and a progress bar as public
 * final fields and passes the receiver, root and local field count to o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tz.gg.kits.textscale.TextScaleTextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ProgressItemBinding extends o00OO0oo_2 {

  /**
   * Subclasses and callers read the three views straight from these fields, which are assigned
   * once in the constructor.
   */
  public final TextScaleTextView titleView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public ProgressItemBinding(Object receiver, View root, int localFieldCount,
      TextScaleTextView titleView, ImageView imageView, ProgressBar progressBar) {
    super(receiver, root, localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }
}
