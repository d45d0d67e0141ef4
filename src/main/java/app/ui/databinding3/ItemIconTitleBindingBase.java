/*
 * Base binding for a menu row that keeps its icon, title, description and arrow views in final
 * fields, set once by subclasses through the constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

/** A menu row: icon, title, description and an arrow. */
public abstract class ItemIconTitleBindingBase extends o00OO0oo_2 {
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView arrowView;

    public ItemIconTitleBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView descriptionView, ImageView iconView, TextView titleView, ImageView arrowView) {
        // Views are stored as given; a null argument leaves that field null.
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.arrowView = arrowView;
    }
}
