/*
 * Abstract data-binding holder for a layout with an image, a title and a subtitle, driven by a
 * ConsentItem view model. The static inflate passes the default binding component to
 * inflateWithComponent, which has ViewDataBinding inflate open_item_about_opt2 and casts the
 * result. Subclasses receive the already-located views through the constructor and must implement
 * setViewModel, while getViewModel just returns the stored field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.main.R;
import app.permission.setting.ConsentItem;

public abstract class AboutOptionBinding extends ViewDataBinding
{
    public final ImageView image;
    
    public final TextView title;
    public final TextView subtitle;

    /**
     * Read back unchanged by getViewModel; this class never assigns it itself.
     */
    public ConsentItem viewModel;
    
    public AboutOptionBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, Barrier barrier, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
    
    @Deprecated
    public static AboutOptionBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast succeeds only if the binding produced for this layout is an AboutOptionBinding,
        // otherwise a ClassCastException is thrown.
        return (AboutOptionBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.open_item_about_opt2, parent, attachToParent, bindingComponent);
    }
    
    public static AboutOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ConsentItem viewModel);

    public ConsentItem getViewModel() {
        return viewModel;
    }
}
