/*
 * Keeps three views of the wallet layout in public final fields. A subclass passes them to the
 * protected constructor, which hands the first three arguments to o00OO0oo_2 before storing the
 * views unchanged, so a null view stays null.
 */
package app.dialog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import o0ooo.o00OO.o00OO0oo_2;

/** The wallet view's views (libcommon_view_user_wallet): its frame, gold icon and balance. */
public abstract class WalletViewBinding extends o00OO0oo_2 {

    public final LinearLayout container;
    public final AppCompatImageView iconView;
    public final TextView balanceText;

    protected WalletViewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, AppCompatImageView iconView, TextView balanceText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.balanceText = balanceText;
    }
}
