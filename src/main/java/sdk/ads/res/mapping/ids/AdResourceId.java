package sdk.ads.res.mapping.ids;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceId {
    public static final int dybutton_text_id = R.id.dybutton_text_id;

    private AdResourceId() {
    }
}
