package app.core.res.ad.resource;

import android.hctsdhq.cdyctsclean.R;

/** The app's style resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class AdResourceStyle {
    public static final int NativeExpressDialog = R.style.NativeExpressDialog;

    private AdResourceStyle() {
    }
}
