package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO;

import com.bumptech.glide.load.DataSource;

/** Glide's DataSource under the name that this app's code uses: holds the real one. */
public final class o0oOOOoo {
    public final DataSource dataSource;

    public o0oOOOoo(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
