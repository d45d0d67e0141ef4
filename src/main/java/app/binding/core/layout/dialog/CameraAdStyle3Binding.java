package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import app.dialog.common.binding.databinding.RootBinding;

/** The binding of camera_ad_style3 (LayoutBinderMapper); no file reads its views. */
public class CameraAdStyle3Binding extends RootBinding {

    public CameraAdStyle3Binding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
