/*
 * Adapts Glide's bitmap transformation to the app's method names: Glide calls transform and
 * updateDiskCacheKey, and each final override hands the call to the abstract renamed method that a
 * subclass implements. Because both overrides are final, subclasses change behaviour only through
 * the renamed pair.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import oo0O00OO.o0OOO0O0.o0oOOOoo.Renamed;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o00OO0oo_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2;

/** Glide's BitmapTransformation under the name that this app's code uses: Glide's calls go to the renamed members. */
public abstract class o0ooo_2 extends BitmapTransformation implements o00OO0oo_2<Bitmap> {

    /** transform(BitmapPool, Bitmap, int, int). */
    protected abstract Bitmap o000000O(oO00OO0O_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    /** updateDiskCacheKey(MessageDigest). */
    public abstract void ooOOooo(MessageDigest messageDigest);

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool is viewed as the app's pool interface; the bitmap and sizes pass through
        // unchanged.
        return o000000O(Renamed.as(oO00OO0O_2.class, pool), toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        ooOOooo(messageDigest);
    }
}
