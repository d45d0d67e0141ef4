/*
 * Binds libcommon_view_toolbar by finding its back, container and wallet views with findViewById
 * and passing them to ToolbarBinding.
 */
package app.dialog.common.binding.databinding;

import android.view.View;

import app.dialog.databinding.ToolbarBinding;
import o0ooo.o00OO.o0ooo_2;

import android.hctsdhq.cdyctsclean.R;

/** The binding of libcommon_view_toolbar (AppDataBinderMapper): its views found by id. */
public class setCamera extends ToolbarBinding {

    public setCamera(o0ooo_2 bindingComponent, View root) {
        // There is no id table or slot array; an id missing from the layout gives a null view.
        super(bindingComponent, root, 0, root.findViewById(R.id.libcommon_toolbar_back),
                root.findViewById(R.id.libcommon_toolbar_container), root.findViewById(R.id.libcommon_toolbar_wallet));
        root.setTag(null);
        oO0oOooO(root);
    }
}
