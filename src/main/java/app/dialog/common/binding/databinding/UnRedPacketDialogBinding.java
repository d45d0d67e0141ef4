package app.dialog.common.binding.databinding;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

/** The binding of libcommon_dialog_un_red_packet (AppDataBinderMapper); no file reads its views. */
public class UnRedPacketDialogBinding extends RootBinding {

    public UnRedPacketDialogBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
