/*
 * Inflates libcommon_dialog_award2 and keeps its action button, close icon and countdown text,
 * each found once by id in the constructor. The constructor is protected, so outside code gets an
 * instance through inflate.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import o0ooo.o00OO.o00OO0oo_2;

/** The views of AwardDialogFragment2 (libcommon_dialog_award2): its award button, close icon and countdown text. */
public class AwardDialogBinding2 extends o00OO0oo_2 {

    public final AppCompatButton flashOn;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView countdownText;

    protected AwardDialogBinding2(View root) {
        // A null binding component and zero local fields are passed because the views come from
        // plain findViewById lookups.
        super(null, root, 0);
        flashOn = root.findViewById(android.hctsdhq.cdyctsclean.R.id.award2_action);
        closeButton = root.findViewById(android.hctsdhq.cdyctsclean.R.id.award2_close);
        countdownText = root.findViewById(android.hctsdhq.cdyctsclean.R.id.award2_countdown);
    }

    public static AwardDialogBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false, so the returned view is the layout root itself, then
        // adds it to parent by hand. With attachToRoot true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(android.hctsdhq.cdyctsclean.R.layout.libcommon_dialog_award2, parent, false);
        if (attachToRoot) parent.addView(root);
        return new AwardDialogBinding2(root);
    }
}
