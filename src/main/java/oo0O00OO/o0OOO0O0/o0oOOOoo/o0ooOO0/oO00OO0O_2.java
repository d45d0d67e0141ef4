package oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oOOO0.oo0O00OO_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o0oOOOoo;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.oO00oO00_2;

/**
 * Glide's RequestListener under the name that this app's code uses: Glide's callbacks are handed
 * to the renamed ones, with the failure, target and data source under their renamed types.
 */
public interface oO00OO0O_2<R> extends RequestListener<R> {

    /** onLoadFailed. */
    boolean o0oOOOoo(oO00oO00_2 e, Object model, oo0O00OO_2<R> target, boolean isFirstResource);

    /** onResourceReady. */
    boolean ooOOooo(R resource, Object model, oo0O00OO_2<R> target, o0oOOOoo dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return o0oOOOoo(e == null ? null : new oO00oO00_2(e), model, oo0O00OO.o0OOO0O0.o0oOOOoo.Renamed.as(oo0O00OO_2.class, target), isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
            boolean isFirstResource) {
        return ooOOooo(resource, model, oo0O00OO.o0OOO0O0.o0oOOOoo.Renamed.as(oo0O00OO_2.class, target), new o0oOOOoo(dataSource), isFirstResource);
    }
}
