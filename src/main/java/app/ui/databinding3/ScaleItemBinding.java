/*
 * Abstract binding for a list item with an icon, an arrow, a title and two scalable text views,
 * plus an item variable of type SessionState. The constructor stores the five views, and
 * subclasses must implement setItem to accept the item.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.feed.model2.SessionState;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ScaleItemBinding extends o0ooo.o00OO.o00OO0oo_2 {

    // variables
    public SessionState item;

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextScaleTextView contentView;
    @NonNull
    public final TextScaleTextView subtitleView;

    public ScaleItemBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView iconView, ImageView arrowView, TextView titleView,
                               TextScaleTextView contentView, TextScaleTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
    }


    /**
     * Implementations receive the state to show; the parameter is marked nullable, so they must
     * handle a null item.
     */
    public abstract void setItem(@Nullable SessionState item);
}
