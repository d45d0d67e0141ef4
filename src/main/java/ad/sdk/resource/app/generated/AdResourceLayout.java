package ad.sdk.resource.app.generated;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    public static final int native_msg_main_picture = R.layout.native_msg_main_picture;

    private AdResourceLayout() {
    }
}
