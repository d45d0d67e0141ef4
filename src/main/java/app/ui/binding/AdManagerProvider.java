/*
 * Holds views only: the constructor passes the pre-scene's shared views up to
 * PreSceneFragmentBinding and keeps the two guidelines and the second button as final fields for
 * the concrete binding and its callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** The full-screen pre-scene layout's binding base: the pre-scene's views, its two guides and a second button. */
public abstract class AdManagerProvider extends PreSceneFragmentBinding {
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final Button secondButton;

    public AdManagerProvider(Object bindingComponent, View root, int localFieldCount, Guideline guideEnd,
            Guideline guideStart, Button deepCleanButton, TextView descText, ImageView iconView,
            Button secondButton, TextView titleText, ConstraintLayout rootLayout) {
        // Callers must pass the views in this constructor's order, in which secondButton sits
        // between iconView and titleText, not in the superclass's order.
        super(bindingComponent, root, localFieldCount, deepCleanButton, descText, iconView, titleText, rootLayout);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.secondButton = secondButton;
    }
}
