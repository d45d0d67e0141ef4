package sdk.mediation.res.ad.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    public static final int native_all_banner = R.layout.native_all_banner;

    private AdResourceLayout() {
    }
}
