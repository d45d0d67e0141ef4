/*
 * Abstract binding for the photo_fragment_photo layout that holds its RecyclerView and offers
 * static inflate helpers that create instances through o0ooo.o00OO.o00OO0oo_2.oOO000.
 */
package module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoFragmentBinding extends o0ooo.o00OO.o00OO0oo_2 {
  public final RecyclerView recyclerView;

  public PhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static PhotoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast throws ClassCastException if oOO000 returns a binding of another type for this
    // layout.
    return (PhotoFragmentBinding) o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.config.module.photo.layout.photo_fragment_photo, root, attachToRoot, component);
  }

  public static PhotoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses o0ooo.o00OO.o0OOO0O0_2.o0ooo() as the component.
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }
}
