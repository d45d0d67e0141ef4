package ad.sdk.res.base.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's layout resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class ResourceLayout {
    public static final int native_plaque_dialog16 = R.layout.native_plaque_dialog16;
    public static final int native_plaque_dialog17 = R.layout.native_plaque_dialog17;

    private ResourceLayout() {
    }
}
