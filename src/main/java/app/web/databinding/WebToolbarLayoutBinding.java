/*
 * Abstract binding for the web toolbar layout that holds a single toolbar, which
 * ToolbarWebBindingImpl supplies. Its static inflate helpers resolve pi__layout_web_toolbar and
 * cast the result, and the three-argument form adds a default component from o0OOO0O0_2.o0ooo().
 */
package app.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.intent.util.LayoutIds;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class WebToolbarLayoutBinding extends o00OO0oo_2 {
  public final Toolbar toolbar;

  public WebToolbarLayoutBinding(Object obj, View view, int i, Toolbar toolbar2) {
    super(obj, view, i);
    this.toolbar = toolbar2;
  }

  public static WebToolbarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z) {
    return inflate(layoutInflater, viewGroup, z, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  @Deprecated
  public static WebToolbarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z, Object obj) {
    return (WebToolbarLayoutBinding) o00OO0oo_2.oOO000(layoutInflater,
        LayoutIds.pi__layout_web_toolbar, viewGroup, z, obj);
  }
}
