/*
 * Binds libcommon_view_user_wallet by finding its container, icon and balance views with
 * findViewById and passing them to WalletViewBinding.
 */
package app.dialog.common.binding.databinding;

import android.view.View;

import app.dialog.databinding.WalletViewBinding;
import o0ooo.o00OO.o0ooo_2;

import android.hctsdhq.cdyctsclean.R;

/** The binding of libcommon_view_user_wallet (AppDataBinderMapper): its views found by id. */
public class setFlashOn extends WalletViewBinding {

    public setFlashOn(o0ooo_2 bindingComponent, View root) {
        // Works like setCamera: direct lookups, where an id missing from the layout yields null.
        super(bindingComponent, root, 0, root.findViewById(R.id.libcommon_wallet_container),
                root.findViewById(R.id.libcommon_wallet_icon), root.findViewById(R.id.libcommon_wallet_balance));
        root.setTag(null);
        oO0oOooO(root);
    }
}
