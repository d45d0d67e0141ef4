package oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oOOO0;

import com.bumptech.glide.request.target.Target;

/** Glide's Target under the name that this app's code uses. */
public interface oo0O00OO_2<R> extends Target<R> {
}
