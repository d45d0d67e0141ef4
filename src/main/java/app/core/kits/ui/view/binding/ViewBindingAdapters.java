package app.core.kits.ui.view.binding;

import android.view.View;

/** Binding adapters for a view's state: a pending item shows its views selected. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setSelected(View view, boolean selected) {
        if (view.isSelected() != selected) {
            view.setSelected(selected);
        }
    }

    /** A highlighted view is shown in its selected state. */
    public static void setHighlighted(View view, boolean highlighted) {
        setSelected(view, highlighted);
    }
}
