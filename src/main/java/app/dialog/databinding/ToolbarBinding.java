/*
 * Stores the toolbar's three views in public final fields of an abstract subclass of o00OO0oo_2.
 * Only a subclass can call the protected constructor, which forwards bindingComponent, root and
 * localFieldCount to o00OO0oo_2 and then assigns each view exactly as passed.
 */
package app.dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import o0ooo.o00OO.o00OO0oo_2;

/** The header toolbar's views (libcommon_view_toolbar): back button, bar and wallet. */
public abstract class ToolbarBinding extends o00OO0oo_2 {

    public final ImageView backButton;
    public final ConstraintLayout toolbarContainer;
    public final CommonUserWalletView walletView;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, ConstraintLayout toolbarContainer, CommonUserWalletView walletView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.toolbarContainer = toolbarContainer;
        this.walletView = walletView;
    }
}
