/*
 * Each call reads the pixel width and height from the context's DisplayMetrics and wraps them in a
 * new DisplayInfo.
 */
package ad.support.display;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen size of the context's display. */
public final class AdSizeProvider {
    private AdSizeProvider() {
    }

    public static DisplayInfo getDisplayInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DisplayInfo(metrics.widthPixels, metrics.heightPixels);
    }
}
