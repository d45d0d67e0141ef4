/*
 * Wires camera_ad_style2's six child views into the superclass by position.
 */
package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import android.hctsdhq.cdyctsclean.R;

/** The binding of camera_ad_style2 (LayoutBinderMapper): its views found by id. */
public class CameraAdStyle2Binding extends app.binding.layout.dialog.CameraAdStyle2Binding {

    public CameraAdStyle2Binding(o0ooo_2 bindingComponent, View root) {
        // The order must match the superclass's parameters; findViewById gives null for an id the
        // layout lacks.
        super(bindingComponent, root, 0, root.findViewById(R.id.title), root.findViewById(R.id.subtitle),
                root.findViewById(R.id.image), root.findViewById(R.id.imageAlt),
                root.findViewById(R.id.actionText), root.findViewById(R.id.container));
        root.setTag(null);
        // Runs last, after the tag is cleared.
        oO0oOooO(root);
    }
}
