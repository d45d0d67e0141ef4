package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0ooOO0_2;

/** Glide's BitmapResource under the name that this app's code uses. */
public class oO00OO0O_2 extends BitmapResource implements o0ooOO0_2<Bitmap> {

    public oO00OO0O_2(Bitmap bitmap, oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2 bitmapPool) {
        super(bitmap, bitmapPool);
    }
}
