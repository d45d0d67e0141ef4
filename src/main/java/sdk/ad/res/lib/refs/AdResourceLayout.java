package sdk.ad.res.lib.refs;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    public static final int native_yuans_view = R.layout.native_yuans_view;

    private AdResourceLayout() {
    }
}
