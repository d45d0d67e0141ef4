package ad.manager.util.common.view;

import android.content.Context;

/** dp and px at the context's density. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
