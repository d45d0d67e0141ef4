package ad.mediation.base.common.util;

import android.graphics.Bitmap;

/** Picture helpers of the ad agents. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
