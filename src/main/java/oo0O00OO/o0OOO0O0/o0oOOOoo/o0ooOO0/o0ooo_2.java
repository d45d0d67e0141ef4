package oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o00OO0oo_2;

/** Glide's RequestOptions under the name that this app's code uses (members in {@link o0oOOOoo}). */
public class o0ooo_2 extends RequestOptions implements o0oOOOoo<o0ooo_2> {

    /** RequestOptions.bitmapTransform(Transformation). */
    public static o0ooo_2 oo0Oo000(o00OO0oo_2<Bitmap> transformation) {
        return new o0ooo_2().oO0oo0OO(transformation);
    }
}
