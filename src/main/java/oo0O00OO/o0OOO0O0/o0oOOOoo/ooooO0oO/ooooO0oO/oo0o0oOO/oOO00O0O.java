/*
 * Holds a Glide RoundedCorners built with the given radius and hands transform and cache-key
 * updates to it, so it rounds bitmaps and keys the disk cache as Glide's own does.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o00OO0oo_2;

/** Glide's RoundedCorners transformation under the name that this app's code uses: hands on to Glide's own. */
public final class oOO00O0O implements o00OO0oo_2<Bitmap> {
    private final RoundedCorners corners;

    public oOO00O0O(int roundingRadius) {
        this.corners = new RoundedCorners(roundingRadius);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash follow the wrapped RoundedCorners, so two wrappers of equal radius
        // count as one transformation when Glide compares requests for caching.
        return o instanceof oOO00O0O && corners.equals(((oOO00O0O) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
