/*
 * Abstract binding on o00OO0oo_2 that stores four views after forwarding the first three arguments
 * to its parent: an arrow image, an icon image, a container layout and a label.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding2 extends o00OO0oo_2 {
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    public ImageLinearBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView arrowView, LinearLayout containerLayout, ImageView iconView, TextView labelView) {
        // Java requires the super call first, so these final fields are still null while the
        // o00OO0oo_2 constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
