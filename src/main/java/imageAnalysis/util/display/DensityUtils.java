package imageAnalysis.util.display;

import android.content.Context;

/** dp to px at the context's density, rounded. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(Context context, int dp) {
        return dp2px(context, dp);
    }
}
