package app.dialog.common.binding.databinding;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

/** The binding of libcommon_ad_render_banner_native (AppDataBinderMapper); no file reads its views. */
public class AdRenderBannerNativeBinding extends RootBinding {

    public AdRenderBannerNativeBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
