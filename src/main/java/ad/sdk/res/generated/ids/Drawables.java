package ad.sdk.res.generated.ids;

import android.hctsdhq.cdyctsclean.R;

/** The app's drawable resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class Drawables {
    public static final int tt_close = R.drawable.tt_close;
    public static final int tt_logo = R.drawable.tt_logo;

    private Drawables() {
    }
}
