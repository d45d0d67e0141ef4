/*
 * Concrete photo detail binding that connects the back and share buttons to click stubs and
 * forwards each click to the current PhotoActionHandler. The constructor fills a six-slot array,
 * creates two ClickHandler objects tagged 1 and 2, then sets dirty flag 0x2L. The next o0O00000
 * pass sees that flag and attaches the stubs. Each onClick reads the listener field at click time,
 * so a handler set later still receives clicks.
 */
package module.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wuzy.photoviewex.PhotoView;

import app.config.module.photo.BR;
import app.config.module.photo.generated.callback.ClickHandler;
import app.photo2.PhotoPreviewActivity;

public class PhotoDetailBinding extends PhotoDetailBaseBinding implements ClickHandler.Listener {
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 includes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 to 5 come from this table; slots 1 and 2 (the buttons) are not listed but are
    // still read from the bindings array below.
    sViewsWithIds.put(app.config.module.photo.id.title, 3);
    sViewsWithIds.put(app.config.module.photo.id.image_show, 4);
    sViewsWithIds.put(app.config.module.photo.id.bg2, 5);
  }
  // views
  public final ConstraintLayout rootLayout;
  // listeners
  public final View.OnClickListener onFirstClickListener;
  public final View.OnClickListener onSecondClickListener;

  public PhotoDetailBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
    this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 6, includes, sViewsWithIds));
  }
  public PhotoDetailBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (AppCompatImageButton) bindings[1]
        , (ImageButton) bindings[2]
        , (PhotoView) bindings[4]
        , (TextView) bindings[3]
        );
    this.backButton.setTag(null);
    this.shareButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    oO0oOooO(root);
    // listeners
    onFirstClickListener = new ClickHandler(this, 1);
    onSecondClickListener = new ClickHandler(this, 2);
    oooOOooO();
  }

  @Override
  public void oooOOooO() {
    synchronized(this) {
      // 0x2L is flag 1, the one o0O00000 tests before attaching click listeners.
      mDirtyFlags = 0x2L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOo0oo() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setListener(PhotoPreviewActivity.PhotoActionHandler Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Flag 0 is recorded but o0O00000 does not test it; clicks pick up the new handler because
      // onClick reads this.listener directly.
      mDirtyFlags |= 0x1L;
    }
    oOOOo0oO(BR.listener);
    super.oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void o0O00000() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a flag set by another thread after this point stays
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // setListener sets only 0x1L, so changing the handler does not reattach the buttons'
    // listeners.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(onFirstClickListener);
      this.shareButton.setOnClickListener(onSecondClickListener);
    }
  }
  // Listener Stub Implementations
  // sourceId 1 comes from the back button, 2 from the share button
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // listener
    PhotoPreviewActivity.PhotoActionHandler listener = this.listener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    // A sourceId other than 1 or 2 does nothing, and a null listener makes either case a no-op.
    switch(sourceId) {
      case 1: {
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onCloseClick();
        }
        break;
      }
      case 2: {
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onSaveClick();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
