package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Glide's TransformationUtils under the name that this app's code uses. */
public final class o0o0Oo {
    private o0o0Oo() {
    }

    /** fitCenter(BitmapPool, Bitmap, int, int). */
    public static Bitmap OooOOOo(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2 pool, Bitmap inBitmap,
            int width, int height) {
        return TransformationUtils.fitCenter(pool, inBitmap, width, height);
    }
}
