/*
 * Holds the views of the es_content_ad_view layout as final fields: title, description and button
 * texts, an icon, an ad image, a close button and a FrameLayout container. The class is abstract,
 * so an instance comes from inflate, which passes that layout id to o00OO0oo_2.oOO000 and casts
 * the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;

import app.launch.LayoutIds;
import app.widget4.AppIconImageView;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class ContentAdViewBinding extends o00OO0oo_2 {

    public final CompatRecycledImageView adImage;


    public final FrameLayout adContainer;


    public final TextView buttonText;

    public final ImageButton closeButton;

    public final TextView descText;

    public final ShapeableImageView iconImage;

    public final TextView titleText;


    /**
     * Views arrive by position in this parameter order, which differs from the field order above,
     * so a subclass passing them must follow this list.
     */
    public ContentAdViewBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageButton closeButton, FrameLayout adContainer, TextView descText, AppIconImageView iconIv, ShapeableImageView iconImage, CompatRecycledImageView adImage, TextView buttonText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;

        this.adContainer = adContainer;

        this.descText = descText;

        this.iconImage = iconImage;
        this.adImage = adImage;
        this.buttonText = buttonText;
    }

    public static ContentAdViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies o0ooo.o00OO.o0OOO0O0_2.o0ooo() as the component.
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static ContentAdViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If oOO000 returns an object of another type, this cast throws ClassCastException.
        return (ContentAdViewBinding) o00OO0oo_2.oOO000(inflater, LayoutIds.es_content_ad_view, root, attachToRoot, component);
    }


}
