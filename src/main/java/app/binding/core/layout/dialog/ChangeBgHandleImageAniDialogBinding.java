package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import app.dialog.common.binding.databinding.RootBinding;

/** The binding of change_bg_handle_image_ani_dialog (LayoutBinderMapper); no file reads its views. */
public class ChangeBgHandleImageAniDialogBinding extends RootBinding {

    public ChangeBgHandleImageAniDialogBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
