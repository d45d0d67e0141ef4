package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import app.dialog.common.binding.databinding.RootBinding;

/** The binding of wallpaper_ad_setting_success_dialog (LayoutBinderMapper); no file reads its views. */
public class WallpaperAdSettingSuccessDialogBinding extends RootBinding {

    public WallpaperAdSettingSuccessDialogBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
