/*
 * Finds the ad card's four views once, either in a root the caller supplies or in one inflated
 * from ui_card_primary.
 */
package app.binding.layout.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.hctsdhq.cdyctsclean.R;
import o0ooo.o00OO.o00OO0oo_2;

/** An ad card (ui_card_primary): its container, subtitle, body and action. */
public class PrimaryItemBinding extends o00OO0oo_2 {
    public final FrameLayout container;
    public final TextView subtitle;
    public final TextView body;
    public final TextView action;

    /**
     * Any id absent from root leaves its field null; the fields are final, so it stays null.
     */
    public PrimaryItemBinding(View root) {
        super(null, root, 0);
        container = root.findViewById(R.id.card_container);
        subtitle = root.findViewById(R.id.card_subtitle);
        body = root.findViewById(R.id.card_body);
        action = root.findViewById(R.id.card_action);
    }

    public static PrimaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent throws, since addView is then called on
        // null.
        View root = inflater.inflate(R.layout.ui_card_primary, parent, false);
        if (attachToParent) parent.addView(root);
        return new PrimaryItemBinding(root);
    }
}
