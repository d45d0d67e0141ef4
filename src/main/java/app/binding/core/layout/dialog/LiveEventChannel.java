/*
 * Binds the title, message, icon, loading view and two buttons of
 * wallpaper_setting_with_btn_dialog into the superclass by position.
 */
package app.binding.core.layout.dialog;

import android.view.View;

import o0ooo.o00OO.o0ooo_2;

import android.hctsdhq.cdyctsclean.R;
import app.binding.layout.dialog.WallpaperSettingWithBtnDialogBinding;

/** The binding of wallpaper_setting_with_btn_dialog (LayoutBinderMapper): its views found by id. */
public class LiveEventChannel extends WallpaperSettingWithBtnDialogBinding {

    public LiveEventChannel(o0ooo_2 bindingComponent, View root) {
        // Argument order must follow the superclass constructor; an id absent from the layout
        // yields null.
        super(bindingComponent, root, 0, root.findViewById(R.id.title), root.findViewById(R.id.message),
                root.findViewById(R.id.cancelButton), root.findViewById(R.id.icon),
                root.findViewById(R.id.loadingView), root.findViewById(R.id.confirmButton));
        root.setTag(null);
        // Called once the root's tag has been cleared.
        oO0oOooO(root);
    }
}
