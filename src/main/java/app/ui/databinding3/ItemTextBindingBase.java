/*
 * Stores the title TextView, icon ImageView and subtitle TextView a subclass supplies, once the
 * component, root and local field count have gone to o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ItemTextBindingBase extends o00OO0oo_2 {
public final TextView subtitleText;
public final TextView titleText;
public final ImageView iconImage;
public ItemTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView ph, TextView titleText, ImageView iconImage,
                           TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    // subtitleText is taken from the last parameter.
    this.subtitleText = subtitleText;
}
}
