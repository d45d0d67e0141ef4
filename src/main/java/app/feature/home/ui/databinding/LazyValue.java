/*
 * Binds ui_dialog_confirm by hand. inflate builds the view tree, and the constructor looks up
 * three views by id and keeps them in public final fields.
 */
package app.feature.home.ui.databinding;

import android.hctsdhq.cdyctsclean.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import o0ooo.o00OO.o00OO0oo_2;

/** The binding of ui_dialog_confirm (ConfirmDialogFragment: two buttons over an ad container): its views found by id. No expressions. */
public class LazyValue extends o00OO0oo_2 {
    public final View negativeButton;
    public final View positiveButton;
    public final FrameLayout mirrored;

    public LazyValue(View root) {
        // Passes no binding component and zero local fields to o00OO0oo_2. findViewById returns
        // null for an id absent from the layout, so any field can be null.
        super(null, root, 0);
        negativeButton = root.findViewById(R.id.confirm_dialog_negative);
        positiveButton = root.findViewById(R.id.confirm_dialog_positive);
        mirrored = root.findViewById(R.id.confirm_dialog_ad);
    }

    public static LazyValue inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout's root comes back rather than the
        // parent. It is added to parent below only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.ui_dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LazyValue(root);
    }
}
