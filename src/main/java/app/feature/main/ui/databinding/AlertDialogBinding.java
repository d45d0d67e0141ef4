/*
 * Binds ui_dialog_alert by hand. inflate creates the view tree, optionally adds it to the parent,
 * and the constructor finds the title, message and two button views by id.
 */
package app.feature.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.hctsdhq.cdyctsclean.R;
import o0ooo.o00OO.o00OO0oo_2;

/** The alert dialog (ui_dialog_alert): title, message, confirm and neutral buttons. Nothing is bound by expression. */
public class AlertDialogBinding extends o00OO0oo_2 {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView confirmButton;
    public final TextView neutralButton;

    public AlertDialogBinding(View root) {
        // Passes no binding component and zero local fields to o00OO0oo_2. Each findViewById gives
        // null if the id is missing from the inflated layout.
        super(null, root, 0);
        titleView = root.findViewById(R.id.alert_title);
        messageView = root.findViewById(R.id.alert_message);
        confirmButton = root.findViewById(R.id.alert_confirm);
        neutralButton = root.findViewById(R.id.alert_neutral);
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so inflate always wraps the layout's own root. With
        // attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ui_dialog_alert, parent, false);
        if (attachToParent) parent.addView(root);
        return new AlertDialogBinding(root);
    }
}
