/*
 * Wires camera_ad_style's six child views, close button included, into the superclass by position.
 */
package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import android.hctsdhq.cdyctsclean.R;

/** The binding of camera_ad_style (LayoutBinderMapper): its views found by id. */
public class CameraAdStyleBinding extends app.binding.layout.dialog.CameraAdStyleBinding {

    public CameraAdStyleBinding(o0ooo_2 bindingComponent, View root) {
        // Arguments are positional: a reordered list binds the wrong views, and an id absent from
        // the layout leaves null.
        super(bindingComponent, root, 0, root.findViewById(R.id.title), root.findViewById(R.id.closeButton),
                root.findViewById(R.id.description), root.findViewById(R.id.image),
                root.findViewById(R.id.actionText), root.findViewById(R.id.container));
        // The tag is cleared before oO0oOooO sees the root.
        root.setTag(null);
        oO0oOooO(root);
    }
}
