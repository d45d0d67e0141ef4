/*
 * Abstract holder of ten final view references, three of which are nested bindings:
 * BaseEditImageBinding, ChangeBgDialogBinding and ChangeBgNetworkErrorBinding. The constructor
 * assigns each one once, and the other views are plain widgets, a StickerView and three
 * LinearLayouts. No inflate helper is declared here, so instances come from subclasses.
 */
package app.changebg.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class EditFragmentBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final AppCompatImageButton closeButton;
    public final BaseEditImageBinding titleBar;
    public final ChangeBgDialogBinding colorPanel;
    public final ChangeBgNetworkErrorBinding adBar;
    public final AppCompatImageView imageView;
    public final com.mc.cpyr.molule_change_background.sticker.StickerView stickerView;
    public final LinearLayout toolsLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout bottomLayout;
    public final TextView titleView;

    /**
     * Takes twelve views after the three base arguments, and the order of these parameters is the
     * contract every subclass call must follow.
     */
    public EditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tz.gg.pipe.view.AutoInsetView autoInsetLayout
            , AppCompatImageButton closeButton
            , BaseEditImageBinding titleBar
            , ChangeBgDialogBinding colorPanel
            , ChangeBgNetworkErrorBinding adBar
            , AppCompatImageView imageView
            , com.mc.cpyr.molule_change_background.sticker.StickerView stickerView
            , LinearLayout toolsLayout
            , LinearLayout filterLayout
            , LinearLayout bottomLayout
            , LinearLayout changeBgNewsBar
            , TextView titleView
    ) {
        // The base constructor must run before any field is set; each view is then stored exactly
        // as passed, null included.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleBar = titleBar;
        this.colorPanel = colorPanel;
        this.adBar = adBar;
        this.imageView = imageView;
        this.stickerView = stickerView;
        this.toolsLayout = toolsLayout;
        this.filterLayout = filterLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
    }
}
