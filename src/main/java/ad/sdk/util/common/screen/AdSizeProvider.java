/*
 * Builds a DisplayInfo from the context's DisplayMetrics pixel width and height on each call. This
 * package's DisplayInfo keeps only the width, read through getScreenWidth.
 */
package ad.sdk.util.common.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen size of the context's display. */
public final class AdSizeProvider {
    private AdSizeProvider() {
    }

    public static DisplayInfo getInstance(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DisplayInfo(metrics.widthPixels, metrics.heightPixels);
    }
}
