package ad.manager.resources.ui.video;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    public static final int video_float_view = R.layout.video_float_view;

    private AdResourceLayout() {
    }
}
