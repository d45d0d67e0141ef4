/*
 * Abstract binding for the web frame layout whose constructor accepts two FrameLayout views but
 * keeps neither and passes only its first three arguments up.
 */
package app.web.databinding;

import android.view.View;
import android.widget.FrameLayout;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class WebFrameLayoutBinding extends o00OO0oo_2 {
  public WebFrameLayoutBinding(Object obj, View view, int i, FrameLayout frameLayout,
      FrameLayout frameLayout2) {
    super(obj, view, i);
  }
}
