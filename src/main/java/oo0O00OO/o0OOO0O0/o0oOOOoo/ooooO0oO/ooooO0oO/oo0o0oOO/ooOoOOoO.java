/*
 * Decodes Uris with the android.resource scheme into Bitmaps. The stored decoder first turns the
 * Uri into a Drawable at the requested size, then oooOo_2.o0oOOOoo turns that Drawable into a
 * Bitmap resource using the stored pool.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ooOoOOoO implements oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o00OO_2<Uri, Bitmap> {
    public final oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.OooOOOo.oO00OO0O_2 o0oOOOoo;
    public final oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2 ooOOooo;

    public ooOoOOoO(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.OooOOOo.oO00OO0O_2 resourceDrawableDecoder,
            oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0o0O0.oO00OO0O_2 bitmapPool) {
        this.o0oOOOoo = resourceDrawableDecoder;
        this.ooOOooo = bitmapPool;
    }

    @Override
    public boolean o0oOOOoo(Uri uri, oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oOOO0_2 options) {
        // Only the scheme is compared, and case-sensitively, so "ANDROID.RESOURCE" is rejected; a
        // Uri without a scheme gives null, which equals also rejects.
        return "android.resource".equals(uri.getScheme());
    }

    @Override
    public oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0ooOO0_2<Bitmap> ooOOooo(Uri uri, int width, int height,
            oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oOOO0_2 options) {
        oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0ooOO0_2<Drawable> drawableResource = this.o0oOOOoo.ooOOooo(uri, width, height, options);
        // A null drawable resource from the decoder yields null instead of an exception, so
        // callers must treat null as "could not decode".
        return drawableResource == null ? null : oooOo_2.o0oOOOoo(this.ooOOooo, drawableResource.get(), width, height);
    }
}
