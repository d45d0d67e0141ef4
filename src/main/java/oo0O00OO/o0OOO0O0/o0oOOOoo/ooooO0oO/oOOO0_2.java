package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO;

import com.bumptech.glide.load.Options;

/** Glide's Options under the name that this app's code uses: holds the real options. */
public final class oOOO0_2 {
    public final Options options;

    public oOOO0_2(Options options) {
        this.options = options;
    }
}
