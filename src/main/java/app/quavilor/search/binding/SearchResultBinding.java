/*
 * Abstract binding for the search result layout. It keeps the result container, action button,
 * toolbar and WebView, plus a WebPageController that subclasses receive through setViewModel.
 * Instances come from flush, which inflates quavilor__layout_search_result through
 * o00OO0oo_2.oOO000 and casts the result.
 */
package app.quavilor.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.quavilor.binding.LayoutRes;
import app.route.WebPageController;

import com.tz.gg.pipe.view.AutoInsetView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class SearchResultBinding extends o00OO0oo_2 {

    /**
     * Assign through setViewModel. Writing this field directly schedules no rebind, so the panel
     * keeps following the old view model.
     */
    public WebPageController viewModel;
    public final LinearLayout resultLayout;
    public final Button actionButton;
    public final Toolbar toolbar;
    public final WebView webView;

    public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoInsetView statusBar
            , LinearLayout resultLayout
            , Button actionButton
            , Toolbar toolbar
            , FrameLayout progressBar
            , WebView webView) {
        // The views are assigned after the superclass constructor returns, so they are still null
        // inside that constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultLayout = resultLayout;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(WebPageController viewModel);

    /**
     * Passes root and attachToRoot through unchanged and supplies o0OOO0O0_2.o0ooo() as the
     * binding component.
     */
    public static SearchResultBinding flush(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return flush(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static SearchResultBinding flush(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException unless the object built from
        // quavilor__layout_search_result is a SearchResultBinding.
        return (SearchResultBinding) o00OO0oo_2.oOO000(inflater, LayoutRes.quavilor__layout_search_result, root, attachToRoot, bindingComponent);
    }
}
