package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO;

import com.bumptech.glide.load.Option;

/** Glide's Option under the name that this app's code uses: holds the real option. */
public final class ooO0OOO0_2<T> {
    public final Option<T> option;

    public ooO0OOO0_2(Option<T> option) {
        this.option = option;
    }
}
