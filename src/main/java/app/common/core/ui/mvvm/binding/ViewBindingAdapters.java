package app.common.core.ui.mvvm.binding;

import android.view.View;

/** Binding adapters of the shared MVVM module that the web layouts' bindings call. */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** Shows the view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
