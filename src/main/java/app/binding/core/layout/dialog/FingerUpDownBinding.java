package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import app.binding.layout.dialog.FingerGuideBinding;

/** The binding of view_finger_up_down_component (LayoutBinderMapper); no file reads its views. */
public class FingerUpDownBinding extends FingerGuideBinding {

    public FingerUpDownBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        oO0oOooO(root);
    }
}
