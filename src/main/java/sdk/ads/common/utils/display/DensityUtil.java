/*
 * Converts dp to pixels by multiplying by the display density and rounding to the nearest integer.
 * For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
 */
package sdk.ads.common.utils.display;

import android.content.Context;

/** dp and px at the context's density. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
