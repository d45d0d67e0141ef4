package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000;

import com.bumptech.glide.load.engine.Resource;

/** Glide's Resource under the name that this app's code uses. */
public interface o0ooOO0_2<Z> extends Resource<Z> {
}
