package ad.manager.common.util.view;

import android.content.Context;

/** dp and px at the context's density. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
