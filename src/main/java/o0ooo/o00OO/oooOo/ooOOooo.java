package o0ooo.o00OO.oooOo;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/** The data-binding ImageViewBindingAdapter under the name that the bindings use. */
public final class ooOOooo {
    private ooOOooo() {
    }

    /** setImageDrawable */
    public static void o0oOOOoo(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
