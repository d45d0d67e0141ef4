package app.dialog.common.binding.databinding;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

/** The binding of libcommon_view_toolbar (AppDataBinderMapper); no file reads its views. */
public class setCamera extends RootBinding {

    public setCamera(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
