package app.intent.util;

import android.hctsdhq.cdyctsclean.R;

/** The theme attribute that styles the loading-state layout (R.attr.loadingStateStyle). */
public final class NotifyItem {
    public static final int loadingStateStyle = R.attr.loadingStateStyle;

    private NotifyItem() {
    }
}
