package ad.sdk.res.base.values;

import android.hctsdhq.cdyctsclean.R;

/** The app's styleable resources under the names that this package's callers use (aapt makes them from src/main/res). */
public final class ResourceStyleable {
    public static final int[] RatioFrameLayout = R.styleable.RatioFrameLayout;
    public static final int RatioFrameLayout_frameratio = R.styleable.RatioFrameLayout_frameratio;
    public static final int RatioFrameLayout_orientation = R.styleable.RatioFrameLayout_orientation;

    private ResourceStyleable() {
    }
}
