/*
 * Encodes a BitmapDrawable resource to a file. It takes the drawable's Bitmap, wraps it with the
 * stored pool in a new oO00OO0O_2, and hands it to the stored Bitmap encoder.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class ooOOooo implements oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oo0O0000_2<BitmapDrawable> {
    public final oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2 o0oOOOoo;
    public final oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oo0O0000_2<Bitmap> ooOOooo;

    public ooOOooo(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2 bitmapPool,
            oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oo0O0000_2<Bitmap> bitmapEncoder) {
        this.o0oOOOoo = bitmapPool;
        this.ooOOooo = bitmapEncoder;
    }

    @Override
    public boolean o0oOOOoo(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0ooOO0_2<BitmapDrawable> resource, File file,
            oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oOOO0_2 options) {
        // A new wrapper is built on each call, and the delegate's boolean result is returned
        // unchanged.
        return this.ooOOooo.o0oOOOoo(new oO00OO0O_2(resource.get().getBitmap(), this.o0oOOOoo), file, options);
    }

    @Override
    public oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o000000O ooOOooo(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oOOO0_2 options) {
        // Returns whatever the wrapped Bitmap encoder returns for the same options.
        return this.ooOOooo.ooOOooo(options);
    }
}
