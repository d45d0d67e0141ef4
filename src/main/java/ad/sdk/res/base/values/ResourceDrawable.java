package ad.sdk.res.base.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's drawable resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class ResourceDrawable {
    public static final int bg_guanggao_vigame = R.drawable.bg_guanggao_vigame;
    public static final int blur = R.drawable.blur;

    private ResourceDrawable() {
    }
}
