package sdk.ext.common.util.display;

import android.content.Context;

/** dp to pixels on the context's display. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dipToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
