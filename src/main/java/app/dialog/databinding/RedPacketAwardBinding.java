/*
 * Holds the red-packet dialog's six views in public final fields that are set once, in the
 * protected constructor. Because the class is abstract, only a subclass can build one, and it must
 * pass every view in. Callers get an instance through the static inflate, which hands the layout
 * to oOO000 of the superclass o00OO0oo_2.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0OOO0O0_2;

/** The red-packet award dialog's views: close and confirm buttons, the cash progress, the amount, its hint and the maximum. */
public abstract class RedPacketAwardBinding extends o00OO0oo_2 {

    public final AppCompatImageButton closeButton;
    public final AppCompatButton confirmButton;
    public final CashProgressLayout awardView;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView amountHint;
    public final AppCompatTextView maxText;

    /**
     * The first three arguments go to o00OO0oo_2 unchanged. Each view is then stored exactly as
     * given, with no null check, so a null view stays null.
     */
    protected RedPacketAwardBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton closeButton, AppCompatButton confirmButton, CashProgressLayout awardView, AppCompatTextView amountLabel, AppCompatTextView amountHint, AppCompatTextView maxText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.awardView = awardView;
        this.amountLabel = amountLabel;
        this.amountHint = amountHint;
        this.maxText = maxText;
    }

    /** Inflates the red-packet layout; the dialogs' mapper binds it (RedPacketDialogBinding). */
    public static RedPacketAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the inflater, libcommon_dialog_red_packet, root, attachToRoot and
        // o0OOO0O0_2.o0ooo() to oOO000. The cast throws ClassCastException if what comes back is
        // not a RedPacketAwardBinding.
        return (RedPacketAwardBinding) oOO000(inflater, android.hctsdhq.cdyctsclean.R.layout.libcommon_dialog_red_packet, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }
}
