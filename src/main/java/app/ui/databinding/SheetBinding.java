/*
 * Wraps the inflated layout and finds its one animation view by id; the super call gets no binding
 * component and no observed fields.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import android.hctsdhq.cdyctsclean.R;
import o0ooo.o00OO.o00OO0oo_2;

/** The animated dialog (ui_dialog_sheet): one animation. */
public class SheetBinding extends o00OO0oo_2 {
    public final LottieAnimationView animationView;

    public SheetBinding(View root) {
        super(null, root, 0);
        animationView = root.findViewById(R.id.sheet_animation);
    }

    public static SheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so the returned view is the
        // layout's own root, which the constructor searches.
        View root = inflater.inflate(R.layout.ui_dialog_sheet, parent, false);
        if (attachToParent) parent.addView(root);
        return new SheetBinding(root);
    }
}
