/*
 * Declares the search-keyword item binding: one text-scale text view plus the Keyword it shows.
 * Subclasses implement setViewModel; in TextScaleItemBinding it marks the text dirty and requests
 * a rebind. getViewModel just returns the stored field. Instances come from inflate on the
 * quavilor__item_search_keys layout.
 */
package app.quavilor.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.quavilor.binding.LayoutRes;
import app.search.Keyword;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ItemSearchKeysBinding extends o0ooo.o00OO.o00OO0oo_2 {
    /**
     * This field is public and mutable. Assigning it directly skips the dirty marking and rebind
     * request that TextScaleItemBinding's setViewModel performs.
     */
    public Keyword viewModel;
    public final TextScaleTextView textScaleText;

    public ItemSearchKeysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextScaleTextView textScaleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textScaleText = textScaleText;
    }

    public abstract void setViewModel(Keyword viewModel);

    public Keyword getViewModel() {
        return viewModel;
    }

    public static ItemSearchKeysBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form accepts an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchKeysBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object component) {
        // The cast holds only while quavilor__item_search_keys inflates to a binding of this type;
        // otherwise it throws ClassCastException.
        return ((ItemSearchKeysBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.quavilor__item_search_keys, root, attachToRoot, component));
    }
}
