package ad.sdk.res.main.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceLayout {
    public static final int native_splash_view1 = R.layout.native_splash_view1;

    private AdResourceLayout() {
    }
}
