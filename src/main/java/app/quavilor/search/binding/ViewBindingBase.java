/*
 * Holds the search screen's views for a data binding of the searching layout. A subclass passes
 * the view references in through the constructor and implements setViewModel. inflate asks the
 * superclass's static oOO000 to inflate the layout and casts the result to this type.
 */
package app.quavilor.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import app.quavilor.binding.LayoutRes;
import app.search.SearchViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

import o0ooo.o00OO.o00OO0oo_2;

/** The search screen's views (quavilor__layout_searching): the search bar, the hot-word list and its header. */
public abstract class ViewBindingBase extends o00OO0oo_2 {

    /**
     * The views are final, set once in the constructor, and read straight from these fields.
     */
    public final AppBarLayout appBar;
    public final TextView baiduMark;
    public final Barrier contentTop;
    public final EditText keywordInput;
    public final TextScaleTextView hotTitle;
    public final AutoInsetView insets;
    public final RecyclerView historyList;
    public final ImageButton backButton;
    public final TextView searchAllButton;
    public final ImageView rankFire;
    public final LinearLayout searchBar;
    public final ImageButton searchButton;

    /**
     * This is the bound view model, read by getViewModel. It is null until something assigns it.
     */
    public SearchViewModel mViewModel;

    /**
     * bindingComponent, root and localFieldCount go to the superclass unchanged. The remaining
     * arguments fill the fields in the order listed, so a caller must keep that order.
     */
    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            TextView baiduMark, Barrier contentTop, EditText keywordInput, TextScaleTextView hotTitle,
            AutoInsetView insets, RecyclerView historyList, ImageButton backButton, TextView searchAllButton,
            ImageView rankFire, LinearLayout searchBar, ImageButton searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.baiduMark = baiduMark;
        this.contentTop = contentTop;
        this.keywordInput = keywordInput;
        this.hotTitle = hotTitle;
        this.insets = insets;
        this.historyList = historyList;
        this.backButton = backButton;
        this.searchAllButton = searchAllButton;
        this.rankFire = rankFire;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast holds only if the binding built for quavilor__layout_searching extends this class.
     * The layout id comes from LayoutRes, which gives 0 when the resources lack that layout.
     */
    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ViewBindingBase) o00OO0oo_2.oOO000(inflater, LayoutRes.quavilor__layout_searching, root, attachToRoot,
                o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }
}
