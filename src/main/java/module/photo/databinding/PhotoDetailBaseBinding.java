/*
 * Abstract binding for a photo detail screen that keeps final references to a back button, share
 * button, PhotoView and title text, plus a replaceable action handler. Subclasses implement
 * setListener to store the handler and route clicks to it.
 */
package module.photo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.wuzy.photoviewex.PhotoView;

import app.photo2.PhotoPreviewActivity;

public abstract class PhotoDetailBaseBinding extends o0ooo.o00OO.o00OO0oo_2 {
  public final AppCompatImageButton backButton;

  public final ImageButton shareButton;

  public final PhotoView photoView;

  public final TextView titleText;

  /**
   * Not final: setListener may replace it at any time, and the subclass reads it when each click
   * arrives.
   */
  public PhotoPreviewActivity.PhotoActionHandler listener;

  public PhotoDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg2, AppCompatImageButton backButton, ImageButton shareButton, PhotoView photoView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.photoView = photoView;
    this.titleText = titleText;
  }

  public abstract void setListener(PhotoPreviewActivity.PhotoActionHandler listener);
}
