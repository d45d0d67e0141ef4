package oo0O00OO.o0OOO0O0.o0oOOOoo;

import com.bumptech.glide.TransitionOptions;

/** Glide's TransitionOptions under the name that this app's code uses. */
public abstract class o00OO0oo_2<CHILD extends o00OO0oo_2<CHILD, TranscodeType>, TranscodeType>
        extends TransitionOptions<CHILD, TranscodeType> {
}
