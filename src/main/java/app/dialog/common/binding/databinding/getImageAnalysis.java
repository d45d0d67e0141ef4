package app.dialog.common.binding.databinding;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

/** The binding of libcommon_fragment_lottery_red_packet (AppDataBinderMapper); no file reads its views. */
public class getImageAnalysis extends RootBinding {

    public getImageAnalysis(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
