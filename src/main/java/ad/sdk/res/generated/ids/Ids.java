package ad.sdk.res.generated.ids;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class Ids {
    public static final int dn_id_banner = R.id.dn_id_banner;
    public static final int fl_ad_container = R.id.fl_ad_container;

    private Ids() {
    }
}
