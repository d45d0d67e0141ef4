package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO;

import com.bumptech.glide.load.EncodeStrategy;

/** Glide's EncodeStrategy under the name that this app's code uses: holds the real one. */
public final class o000000O {
    public final EncodeStrategy strategy;

    public o000000O(EncodeStrategy strategy) {
        this.strategy = strategy;
    }
}
