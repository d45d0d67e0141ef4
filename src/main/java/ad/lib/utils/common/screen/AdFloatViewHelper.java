/*
 * Compares the long and short sides of the display metrics, so the answer is the same in portrait
 * and landscape.
 */
package ad.lib.utils.common.screen;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/** Puts ad views on and off the screen. */
public final class AdFloatViewHelper {
    private AdFloatViewHelper() {
    }

    /** Wider than 2:1 (or 1:2 in portrait). */
    public static boolean checkWideScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // For example, 1080 by 2400 gives about 2.22, which counts as wide, while 1080 by 2160
        // gives exactly 2 and does not. A zero side gives false instead of an infinite ratio.
        return shortSide > 0 && longSide * 1f / shortSide > 2f;
    }
}
