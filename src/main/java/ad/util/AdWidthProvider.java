package ad.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The width that ads are asked for when the position gives none: the screen width in dp. */
public final class AdWidthProvider {
    private AdWidthProvider() {
    }

    public static int getDefaultWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }
}
