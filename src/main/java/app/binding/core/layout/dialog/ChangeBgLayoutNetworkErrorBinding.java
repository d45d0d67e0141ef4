/*
 * Wires the network-error layout's cancel and confirm buttons, content frame and ad placeholder
 * into the superclass by position.
 */
package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import android.hctsdhq.cdyctsclean.R;
import app.changebg.binding.ChangeBgNetworkErrorBinding;

/** The binding of change_bg_layout_network_error (LayoutBinderMapper): its views found by id. */
public class ChangeBgLayoutNetworkErrorBinding extends ChangeBgNetworkErrorBinding {

    public ChangeBgLayoutNetworkErrorBinding(o0ooo_2 bindingComponent, View root) {
        // A view absent from the inflated layout arrives as null, since findViewById finds
        // nothing.
        super(bindingComponent, root, 0, root.findViewById(R.id.cancelButton), root.findViewById(R.id.confirmButton),
                root.findViewById(R.id.contentFrame), root.findViewById(R.id.adPlaceHolder));
        root.setTag(null);
        oO0oOooO(root);
    }
}
