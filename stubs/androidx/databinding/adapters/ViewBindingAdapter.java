/*
 * Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters), which
 * no reachable registry serves: the member that the bindings call, doing the same work.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
