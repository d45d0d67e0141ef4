/*
 * Abstract binding for a page that holds one RecyclerView, exposed as recyclerView. inflate passes
 * the layout photo_fragment_model_picture to o00OO0oo_2.oOO000 and casts what comes back.
 */
package module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The binding of the photo list page (photo_fragment_model_picture): its list. */
public abstract class MediaListBinding extends o0ooo.o00OO.o00OO0oo_2 {
  public final RecyclerView recyclerView;

  public MediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static MediaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast throws ClassCastException if what oOO000 returns for this layout is not a
    // MediaListBinding.
    return (MediaListBinding) o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.config.module.photo.layout.photo_fragment_model_picture, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }
}
