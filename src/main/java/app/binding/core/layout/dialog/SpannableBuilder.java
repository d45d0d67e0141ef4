/*
 * Binds the two buttons and two texts of magic_dialog_tips into the superclass by position.
 */
package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import android.hctsdhq.cdyctsclean.R;
import app.binding.layout.dialog.MagicDialogTipsBinding;

/** The binding of magic_dialog_tips (LayoutBinderMapper): its views found by id. */
public class SpannableBuilder extends MagicDialogTipsBinding {

    public SpannableBuilder(o0ooo_2 bindingComponent, View root) {
        // The order must match the superclass parameters; an absent id gives null.
        super(bindingComponent, root, 0, root.findViewById(R.id.cancelButton), root.findViewById(R.id.confirmButton),
                root.findViewById(R.id.titleText), root.findViewById(R.id.messageText));
        root.setTag(null);
        oO0oOooO(root);
    }
}
