/*
 * Abstract base for the open-red-packet dialog binding. It stores six views resolved by the
 * concrete constructor: amount text, open button, close countdown, main image, root layout and tip
 * text.
 */
package app.dialog.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import o0ooo.o00OO.o00OO0oo_2;

/** The open-red-packet dialog's views: the award amount, open button, close countdown, main image, content and text. */
public abstract class OpenRedPacketBaseBinding extends o00OO0oo_2 {

    public final AppCompatTextView awardMoneyText;
    public final AppCompatButton openButton;
    public final CountDownCloseView closeView;
    public final AppCompatImageView mainImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tipText;

    /**
     * awardMoneyText (first) and tipText (last) share the type AppCompatTextView, so swapping
     * those two still compiles and fills the wrong view. The other four parameters have distinct
     * types.
     */
    protected OpenRedPacketBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView awardMoneyText, AppCompatButton openButton, CountDownCloseView closeView, AppCompatImageView mainImage, ConstraintLayout rootLayout, AppCompatTextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.awardMoneyText = awardMoneyText;
        this.openButton = openButton;
        this.closeView = closeView;
        this.mainImage = mainImage;
        this.rootLayout = rootLayout;
        this.tipText = tipText;
    }
}
