package app.dialog.common.binding.databinding;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

/** The binding of libcommon_dialog_card_reissue (AppDataBinderMapper); no file reads its views. */
public class CardReissueDialogBinding extends RootBinding {

    public CardReissueDialogBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
