package app.dialog.common.binding.databinding;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

/** The binding of libcommon_view_dialog_page_template (AppDataBinderMapper); no file reads its views. */
public class isFlashOn extends RootBinding {

    public isFlashOn(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
