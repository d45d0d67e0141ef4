package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO;

import com.bumptech.glide.load.Transformation;

/** Glide's Transformation under the name that this app's code uses. */
public interface o00OO0oo_2<T> extends Transformation<T> {
}
