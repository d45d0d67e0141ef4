package app.dialog.common.binding.databinding;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

/** The binding of libcommon_fragment_gift_big_dialog (AppDataBinderMapper); no file reads its views. */
public class frontFacing extends RootBinding {

    public frontFacing(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
