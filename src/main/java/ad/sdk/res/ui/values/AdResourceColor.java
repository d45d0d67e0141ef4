package ad.sdk.res.ui.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's color resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceColor {
    public static final int plaque_background = R.color.plaque_background;

    private AdResourceColor() {
    }
}
