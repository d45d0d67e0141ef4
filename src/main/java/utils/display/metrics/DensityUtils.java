package utils.display.metrics;

import android.content.Context;

/** dp to px at the context's density. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
