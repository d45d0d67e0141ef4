package sdk.ads.res.mapping.ids;

import android.hctsdhq.cdyctsclean.R;

/** The app's drawable resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class ResourceDrawable {
    public static final int arrow = R.drawable.arrow;

    private ResourceDrawable() {
    }
}
