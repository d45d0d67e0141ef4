/*
 * Gives Glide's request options and request builder one set of renamed chaining methods. Each
 * default casts this to BaseRequestOptions through options(), calls Glide's matching method and
 * casts the result to T, so o0ooo_2 chains return o0ooo_2 and o00OO_2 chains return o00OO_2.
 * Wrapped arguments go to Glide as they are or through their priority and option fields.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0;

import android.graphics.Bitmap;

import com.bumptech.glide.request.BaseRequestOptions;

import oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0OOO0_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o00OO0oo_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o0OOO0O0_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.oOOO0_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO.oo0O0000_2;

/**
 * Glide's BaseRequestOptions under the name that this app's code uses. Both the request options
 * ({@link o0ooo_2}) and the request builder are Glide's own subclasses of BaseRequestOptions; this
 * interface gives them the renamed members, each handing on to Glide's.
 */
@SuppressWarnings("unchecked")
public interface o0oOOOoo<T extends o0oOOOoo<T>> {

    /**
     * Only classes that extend BaseRequestOptions may implement this interface; for any other
     * class, every method fails here with ClassCastException.
     */
    private BaseRequestOptions<?> options() {
        return (BaseRequestOptions<?>) this;
    }

    /** apply(BaseRequestOptions). */
    default T o0oOOOoo(o0oOOOoo<?> other) {
        // other must also be a BaseRequestOptions, and Glide applies its settings over this one's.
        // The cast to T is unchecked because of erasure, so a wrong T shows up only where the
        // caller uses the result.
        return (T) options().apply((BaseRequestOptions<?>) other);
    }

    /** placeholder(int). */
    default T ooOo0oo(int resourceId) {
        return (T) options().placeholder(resourceId);
    }

    /** error(int). */
    default T ooO0OOO0(int resourceId) {
        return (T) options().error(resourceId);
    }

    /** override(int, int). */
    default T o0OooOoo(int width, int height) {
        // Width and height are passed to Glide unchanged.
        return (T) options().override(width, height);
    }

    /** sizeMultiplier(float). */
    default T o0oOo0OO(float sizeMultiplier) {
        return (T) options().sizeMultiplier(sizeMultiplier);
    }

    /** skipMemoryCache(boolean). */
    default T ooOOO0OO(boolean skip) {
        return (T) options().skipMemoryCache(skip);
    }

    /** onlyRetrieveFromCache(boolean). */
    default T oO0oOooO(boolean onlyFromCache) {
        return (T) options().onlyRetrieveFromCache(onlyFromCache);
    }

    /** diskCacheStrategy(DiskCacheStrategy). */
    default T o0ooo(oOOO0_2 strategy) {
        // The strategy is passed unchanged, so an oOOO0_2 has to be a Glide DiskCacheStrategy.
        return (T) options().diskCacheStrategy(strategy);
    }

    /** priority(Priority). */
    default T oOO000(ooO0OOO0_2 priority) {
        // Glide's own Priority is read from the wrapper's priority field.
        return (T) options().priority(priority.priority);
    }

    /** signature(Key). */
    default T o00O0000(o0OOO0O0_2 signature) {
        return (T) options().signature(signature);
    }

    /** set(Option, value). */
    default <Y> T ooOO0O0o(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooO0OOO0_2<Y> option, Y value) {
        // The option field of the wrapper carries Glide's Option, and value must be of its type Y.
        return (T) options().set(option.option, value);
    }

    /** decode(Class). */
    default T OooOOOo(Class<?> resourceClass) {
        return (T) options().decode(resourceClass);
    }

    /** downsample(DownsampleStrategy). */
    default T oo0O00OO(oo0O0000_2 strategy) {
        // The strategy is passed unchanged, so an oo0O0000_2 has to be a Glide DownsampleStrategy.
        return (T) options().downsample(strategy);
    }

    /** transform(Transformation). */
    default T oO0oo0OO(o00OO0oo_2<Bitmap> transformation) {
        // The transformation goes to Glide unchanged as a Transformation of Bitmap.
        return (T) options().transform(transformation);
    }

    /** transform(Transformation...). */
    default T oOOO0ooo(o00OO0oo_2<Bitmap>... transformations) {
        // The varargs form of a generic type builds a generic array, which is why the interface
        // suppresses unchecked warnings; Glide receives the whole array.
        return (T) options().transform(transformations);
    }

    /** centerCrop(). */
    default T o000000O() {
        return (T) options().centerCrop();
    }

    /** fitCenter(). */
    default T oOOO0() {
        return (T) options().fitCenter();
    }

    /** centerInside(). */
    default T oo0o0oOO() {
        return (T) options().centerInside();
    }

    /** circleCrop(). */
    default T o0O0OOoO() {
        return (T) options().circleCrop();
    }

    /** dontAnimate(). */
    default T o0OOO0O0() {
        return (T) options().dontAnimate();
    }

    /** dontTransform(). */
    default T o00OO0() {
        return (T) options().dontTransform();
    }

    /** disallowHardwareConfig(). */
    default T oo0OOoOo() {
        return (T) options().disallowHardwareConfig();
    }

    /** lock(). */
    default T oooOOO0O() {
        // Locked options cannot be changed further through Glide's methods.
        return (T) options().lock();
    }

    /** autoClone(). */
    default T ooOOooo() {
        // After this call, Glide makes each later change on a copy, so only the returned value
        // carries that change.
        return (T) options().autoClone();
    }
}
