/*
 * Extends Glide's decoder that turns a resource Uri into a drawable, and adds a decode that takes
 * and returns the app's own wrapper types.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.OooOOOo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import oo0O00OO.o0OOO0O0.o0oOOOoo.Renamed;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.o0ooOO0_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oOOO0_2;

/** Glide's ResourceDrawableDecoder under the name that this app's code uses. */
public class oO00OO0O_2 extends ResourceDrawableDecoder {

    public oO00OO0O_2(Context context) {
        super(context);
    }

    /** decode(Uri, int, int, Options). */
    @SuppressWarnings("unchecked")
    public o0ooOO0_2<Drawable> ooOOooo(Uri source, int width, int height, oOOO0_2 options) {
        // Unwraps the options to Glide's own, runs Glide's decode, and views its result as the
        // app's resource interface through Renamed.as.
        return Renamed.as(o0ooOO0_2.class, decode(source, width, height, options.options));
    }
}
