/*
 * Binds the ui_card_result layout by hand. inflate builds the view tree, and the constructor looks
 * up each card view once by id and keeps it in a final field for callers to fill.
 */
package app.background.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.hctsdhq.cdyctsclean.R;
import o0ooo.o00OO.o00OO0oo_2;

/** The result page's ad card (ui_card_result): container, icon, title, subtitle, body and action. */
public class ResultDialogBinding extends o00OO0oo_2 {
    public final FrameLayout container;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView actionView;

    public ResultDialogBinding(View root) {
        super(null, root, 0);
        // findViewById returns null for an id the layout does not contain, so any of these fields
        // can be null if the layout drops that view.
        container = root.findViewById(R.id.card_container);
        iconImage = root.findViewById(R.id.card_icon);
        titleText = root.findViewById(R.id.card_title);
        subtitleText = root.findViewById(R.id.card_subtitle);
        bodyText = root.findViewById(R.id.card_body);
        actionView = root.findViewById(R.id.card_action);
    }

    public static ResultDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the parent still supplies its layout
        // params, and it is added only when asked; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ui_card_result, parent, false);
        if (attachToParent) parent.addView(root);
        return new ResultDialogBinding(root);
    }
}
