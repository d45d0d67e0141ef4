/*
 * Bitmap helpers: scaling with filtering, lossless PNG encoding, and shrinking an encoded
 * thumbnail larger than 32 KB by re-encoding it as JPEG.
 */
package ad.mediation.base.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/** Picture helpers of the ad agents. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // A null bitmap or a size of zero or less returns the input itself, and no scaled copy is
        // made.
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The bitmap as PNG bytes. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** With thumb, re-encodes the picture as JPEG of falling quality until it fits WeChat's 32 KB thumbnail limit. */
    public static byte[] compress(byte[] data, boolean thumb) {
        if (!thumb || data == null || data.length <= 32 * 1024) {
            return data;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return data;
        }
        byte[] out = data;
        // Tries quality 90, 80 and so on down to 10, nine encodings at most, and stops at the
        // first one of 32768 bytes or less. If quality 10 is still larger, that last encoding is
        // returned.
        for (int quality = 90; quality > 0 && out.length > 32 * 1024; quality -= 10) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            out = stream.toByteArray();
        }
        // The decoded bitmap is local and is not returned, so it is recycled once the bytes are
        // out.
        bitmap.recycle();
        return out;
    }
}
