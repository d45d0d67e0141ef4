package ad.manager.resources.ui.video;

import android.hctsdhq.cdyctsclean.R;

/** The app's id resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceId {
    public static final int tv_tip = R.id.tv_tip;

    private AdResourceId() {
    }
}
