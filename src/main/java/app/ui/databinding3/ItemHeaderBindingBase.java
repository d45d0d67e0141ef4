/*
 * Holds the title and description TextViews and the root ConstraintLayout a subclass supplies,
 * after passing the component, root and local field count to o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ItemHeaderBindingBase extends o00OO0oo_2 {
public final TextView titleText;
public final TextView descText;
public final ConstraintLayout rootLayout;
public ItemHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView titleText, ImageView icon, TextView text,
                             ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // The parameter named text is what descText holds.
    this.descText = text;
    this.rootLayout = rootLayout;
}
}
