/*
 * Inflates the ad loading dialog's layout and looks up its three views by id once, in the
 * constructor, so callers read them as plain fields. inflate always inflates without attaching
 * and, when asked, adds the root to the parent itself.
 */
package app.main.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import android.hctsdhq.cdyctsclean.R;
import o0ooo.o00OO.o00OO0oo_2;

/** The ad loading dialog (ui_dialog_ad_loading): the ad's container, the loading animation, a close button. */
public class LoadingDialogBinding extends o00OO0oo_2 {
    public final FrameLayout adContainer;
    public final LottieAnimationView loadingView;
    public final ImageView closeButton;

    public LoadingDialogBinding(View root) {
        super(null, root, 0);
        // findViewById returns null when the layout holds no view with that id, and the field then
        // stays null.
        adContainer = root.findViewById(R.id.ad_loading_container);
        loadingView = root.findViewById(R.id.ad_loading_animation);
        closeButton = root.findViewById(R.id.ad_loading_close);
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_dialog_ad_loading, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return new LoadingDialogBinding(root);
    }
}
