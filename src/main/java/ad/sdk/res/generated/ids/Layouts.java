package ad.sdk.res.generated.ids;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class Layouts {
    public static final int tt_native_m_msg = R.layout.tt_native_m_msg;

    private Layouts() {
    }
}
