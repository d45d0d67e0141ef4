package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.OooOOOo;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.TransitionFactory;

import oo0O00OO.o0OOO0O0.o0oOOOoo.o00OO0oo_2;

/** Glide's DrawableTransitionOptions under the name that this app's code uses. */
public final class o000000O extends o00OO0oo_2<o000000O, Drawable> {

    /** DrawableTransitionOptions.with(TransitionFactory): the given transition, e.g. a cross-fade. */
    public static o000000O OooOOOo(TransitionFactory<Drawable> transitionFactory) {
        return new o000000O().transition(transitionFactory);
    }
}
