/*
 * Abstract binding for the main web page layout that exposes its container, retry button and web
 * view, plus a WebPageController view model that subclasses must accept through setViewModel. The
 * static inflate helpers resolve pi__layout_web and cast the result, and the three-argument form
 * supplies a default component.
 */
package app.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import app.intent.util.LayoutIds;
import app.route.WebPageController;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class WebLayoutBinding extends o00OO0oo_2 {

  /**
   * Public and mutable, so assigning it directly skips the dirty bit that setViewModel sets on
   * each call.
   */
  public WebPageController viewModel;

  public final LinearLayout container;

  public final Button retryBtn;

  public final WebView webView;

  public WebLayoutBinding(Object obj, View view, int i, LinearLayout linearLayout, Button button,
      WebView webView2) {
    super(obj, view, i);
    this.container = linearLayout;
    this.retryBtn = button;
    this.webView = webView2;
  }

  public abstract void setViewModel(WebPageController webPageController);

  public static WebLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z) {
    return inflate(layoutInflater, viewGroup, z, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }

  @Deprecated
  public static WebLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z, Object obj) {
    return (WebLayoutBinding) o00OO0oo_2.oOO000(layoutInflater, LayoutIds.pi__layout_web,
        viewGroup, z, obj);
  }
}
