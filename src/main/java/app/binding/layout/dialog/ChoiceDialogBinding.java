/*
 * Lets callers read the same two buttons whether the binding came from inflating ui_dialog_choice
 * or from the tips form's views.
 */
package app.binding.layout.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.hctsdhq.cdyctsclean.R;
import o0ooo.o00OO.o00OO0oo_2;

/** The two-choice dialog (ui_dialog_choice): its positive and neutral buttons. */
public class ChoiceDialogBinding extends o00OO0oo_2 {
    public final TextView positiveButton;
    /**
     * The neutral button in the inflated form, the cancel button in the tips form.
     */
    public final TextView flashOn;

    public ChoiceDialogBinding(View root) {
        super(null, root, 0);
        positiveButton = root.findViewById(R.id.choice_positive);
        flashOn = root.findViewById(R.id.choice_neutral);
    }

    /** The tips dialog's form (TipsDialogBinding): its confirm and cancel buttons are the two choices. */
    public ChoiceDialogBinding(Object component, View root, int localFieldCount, TextView cancelButton,
            TextView confirmButton, View imageError, View imageRight, TextView subTitle, TextView title) {
        // The four non-button views are accepted but not kept.
        super(component, root, localFieldCount);
        positiveButton = confirmButton;
        flashOn = cancelButton;
    }

    public static ChoiceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root still gets parent's layout params; it is added by hand
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ui_dialog_choice, parent, false);
        if (attachToParent) parent.addView(root);
        return new ChoiceDialogBinding(root);
    }
}
