/*
 * Holds final references to an action button, a title text and a content layout for a list item,
 * plus a mutable SyncRecord item, and hands the binding component, root and local field count on
 * to o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feed.model2.SyncRecord;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class ItemButtonBinding extends o00OO0oo_2 {

    /**
     * Not final and not assigned in this class, so it stays null until something else sets it.
     */
    public SyncRecord item;
    public final Button actionButton;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;

    public ItemButtonBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final Button actionButton, final TextView titleText, final ImageView imageView,
                                final ConstraintLayout contentLayout, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

}
