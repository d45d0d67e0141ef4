package ad.sdk.res.app.drawable;

import android.hctsdhq.cdyctsclean.R;

/** The app's drawable resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class ResourceIds {
    public static final int tt_new_logo = R.drawable.tt_new_logo;

    private ResourceIds() {
    }
}
