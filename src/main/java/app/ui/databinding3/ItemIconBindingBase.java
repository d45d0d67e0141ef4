/*
 * Keeps a title TextView, an icon ImageView and a FrameLayout given by a subclass, plus a settable
 * TypedEntry, after passing the component, root and local field count to o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.feed.model2.TypedEntry;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class ItemIconBindingBase extends o00OO0oo_2 {
public final TextView titleText;
public final ImageView iconImage;
public final FrameLayout container;
/**
 * Not set by the constructor, so it stays null until assigned.
 */
public TypedEntry viewModel;
public ItemIconBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                            android.view.View ph, TextView titleText, ImageView iconImage,
                            FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
}
}
