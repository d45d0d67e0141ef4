/*
 * Abstract base for the libcommon_dialog_more_gold binding. It stores nine views that the concrete
 * constructor resolves and passes in. The static inflate asks oOO000 to create the binding for
 * that layout, using the component from o0OOO0O0_2.o0ooo(), and casts the result to this type.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import o0ooo.o00OO.o00OO0oo_2;

/** The more-gold dialog's views: header, ad card, open button, close icon, content, countdown, gold row, gold view and amount. */
public abstract class DataBindingBase extends o00OO0oo_2 {

    public final AppCompatImageView headerImage;
    public final CardView containerLayout;
    public final AppCompatButton openButton;
    public final AppCompatImageView closeImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView countdownText;
    public final LinearLayout goldLayout;
    public final MySelfGoldView goldView;
    public final AppCompatTextView amountText;

    /**
     * Keeps each view exactly as passed; the subclass must look up every view from the root before
     * calling this.
     */
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView headerImage, CardView containerLayout, AppCompatButton openButton, AppCompatImageView closeImage, ConstraintLayout rootLayout, AppCompatTextView countdownText, LinearLayout goldLayout, MySelfGoldView goldView, AppCompatTextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.containerLayout = containerLayout;
        this.openButton = openButton;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.countdownText = countdownText;
        this.goldLayout = goldLayout;
        this.goldView = goldView;
        this.amountText = amountText;
    }

    public static DataBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // DataBindingBase. Unlike AwardDialogBinding2.inflate, attachment is left to oOO000, which
        // receives attachToRoot unchanged.
        return (DataBindingBase) oOO000(inflater, android.hctsdhq.cdyctsclean.R.layout.libcommon_dialog_more_gold, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }
}
