package sdk.ads.res.core.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    public static final int native_newyear_banner = R.layout.native_newyear_banner;

    private AdResourceLayout() {
    }
}
