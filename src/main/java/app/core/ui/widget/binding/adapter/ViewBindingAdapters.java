package app.core.ui.widget.binding.adapter;

import android.view.View;

/** Binding adapter for a view's selected state. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setSelected(View view, boolean selected) {
        if (view.isSelected() != selected) {
            view.setSelected(selected);
        }
    }
}
