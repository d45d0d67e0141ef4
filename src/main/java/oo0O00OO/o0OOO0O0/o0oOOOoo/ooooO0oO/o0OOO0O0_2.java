package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;

/** Glide's Key under the name that this app's code uses. */
public interface o0OOO0O0_2 extends Key {
    /** Key.CHARSET. */
    Charset o0oOOOoo = Key.CHARSET;
}
