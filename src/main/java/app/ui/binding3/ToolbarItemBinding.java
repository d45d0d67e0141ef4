/*
 * Abstract base for a layout with a close ImageButton, title and subtitle texts and a FrameLayout
 * inside a ConstraintLayout root. Its final fields are filled by the constructor from views a
 * subclass supplies. The static inflate methods inflate the layout resource through the data
 * binding library and return the binding it builds, cast to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pages.AppResources;

public abstract class ToolbarItemBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootLayout;

    public ToolbarItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton closeButton
            , TextView titleText
            , TextView subtitleText
            , FrameLayout contentFrame
            , ConstraintLayout rootLayout

    ) {
        // localFieldCount tells the library how many observable fields a subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
    }

    public static ToolbarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true; the cast fails if the resource is bound to a different binding type.
        return (ToolbarItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.drarerio_gallery_native_render, root, attachToRoot, bindingComponent);
    }

}
