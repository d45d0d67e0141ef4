/*
 * Abstract binding for the embedded web layout that holds the root container and toolbar handed in
 * by a subclass constructor. Its static inflate helpers resolve pi__layout_web_embed and cast the
 * result, and the three-argument form adds a default component from
 * o0ooo.o00OO.o0OOO0O0_2.o0ooo().
 */
package app.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.intent.util.LayoutIds;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class EmbedWebBinding extends o00OO0oo_2 {

  public final LinearLayout container;

  public final Toolbar toolbar;

  public EmbedWebBinding(Object obj, View view, int i, LinearLayout linearLayout,
      Toolbar toolbar2) {
    super(obj, view, i);
    this.container = linearLayout;
    this.toolbar = toolbar2;
  }

  public static EmbedWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z) {
    return inflate(layoutInflater, viewGroup, z, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  @Deprecated
  public static EmbedWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z, Object obj) {
    // The cast assumes this layout yields an EmbedWebBinding, and any other binding type would
    // throw ClassCastException here.
    return (EmbedWebBinding) o00OO0oo_2.oOO000(layoutInflater, LayoutIds.pi__layout_web_embed,
        viewGroup, z, obj);
  }
}
