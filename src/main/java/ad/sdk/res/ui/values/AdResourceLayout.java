package ad.sdk.res.ui.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    public static final int native_all_msg_fullscreen = R.layout.native_all_msg_fullscreen;

    private AdResourceLayout() {
    }
}
