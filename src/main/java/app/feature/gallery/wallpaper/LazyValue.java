package app.feature.gallery.wallpaper;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that the wallpaper screens use (aapt makes them from src/main/res). */
public final class LazyValue {
    public static final int wallpaper_popup_window_img_info = R.layout.wallpaper_popup_window_img_info;

    private LazyValue() {
    }
}
