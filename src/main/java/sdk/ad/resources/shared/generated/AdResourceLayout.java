package sdk.ad.resources.shared.generated;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    public static final int native_all_msg = R.layout.native_all_msg;
    public static final int native_msg_all_no_button = R.layout.native_msg_all_no_button;

    private AdResourceLayout() {
    }
}
