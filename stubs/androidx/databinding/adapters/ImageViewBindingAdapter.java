/*
 * Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters), which
 * no reachable registry serves: the member that the bindings call, doing the same work.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
