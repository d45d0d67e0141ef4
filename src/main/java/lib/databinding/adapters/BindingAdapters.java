package lib.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/** The data-binding view adapter under the name that the bindings use. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
