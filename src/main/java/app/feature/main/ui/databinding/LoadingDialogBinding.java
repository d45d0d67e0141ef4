/*
 * Binds ui_dialog_loading by hand. The layout holds no view this code needs, so the binding only
 * wraps its root.
 */
package app.feature.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.hctsdhq.cdyctsclean.R;
import o0ooo.o00OO.o00OO0oo_2;

/** The loading dialog (ui_dialog_loading): a spinner only. */
public class LoadingDialogBinding extends o00OO0oo_2 {
    public LoadingDialogBinding(View root) {
        // Passes no binding component and zero local fields to o00OO0oo_2, the same as the other
        // hand-written dialog bindings.
        super(null, root, 0);
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent only when attachToParent is true. The
        // returned binding always wraps the layout root, not the parent.
        View root = inflater.inflate(R.layout.ui_dialog_loading, parent, false);
        if (attachToParent) parent.addView(root);
        return new LoadingDialogBinding(root);
    }
}
