package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000;

import com.bumptech.glide.load.engine.GlideException;

/** Glide's GlideException under the name that this app's code uses: Glide's own is its cause. */
public final class oO00oO00_2 extends Exception {

    public oO00oO00_2(GlideException cause) {
        super(cause.getMessage(), cause);
    }
}
