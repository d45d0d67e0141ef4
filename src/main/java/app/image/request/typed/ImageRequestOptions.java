/*
 * Subclass of o0ooo_2 whose overrides call the base method and return the result as
 * ImageRequestOptions, so chained calls keep this type. The casts succeed only when the base
 * method returns an ImageRequestOptions, such as this object; any other return type throws
 * ClassCastException. ImageRequestManager.OO0O000 wraps options of the plain base type in this
 * class.
 */
package app.image.request.typed;

import android.graphics.Bitmap;

import oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0OOO0_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o00OO0oo_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.oOOO0_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO.oo0O0000_2;

/**
 * Request options whose chained calls return this subtype instead of the base options.
 */
public final class ImageRequestOptions extends oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0ooo_2 implements Cloneable {

    @Override
    public ImageRequestOptions oo0O00OO(oo0O0000_2 key) {
        return (ImageRequestOptions) super.oo0O00OO(key);
    }

    @Override
    public ImageRequestOptions oO0oo0OO(o00OO0oo_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.oO0oo0OO(transformation);
    }

    /**
     * Calls the base method for its effect but ignores its return value and returns this. No cast
     * is needed, and the result is this instance whatever the base returns.
     */
    @Override
    public ImageRequestOptions oooOOO0O() {
        super.oooOOO0O();
        return this;
    }

    @SafeVarargs
    @Override
    public final ImageRequestOptions oOOO0ooo(o00OO0oo_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.oOOO0ooo(transformations);
    }

    @Override
    public ImageRequestOptions o0OooOoo(int width, int height) {
        return (ImageRequestOptions) super.o0OooOoo(width, height);
    }

    @Override
    public ImageRequestOptions o0O0OOoO() {
        return (ImageRequestOptions) super.o0O0OOoO();
    }

    @Override
    public ImageRequestOptions oOO000(ooO0OOO0_2 option) {
        return (ImageRequestOptions) super.oOO000(option);
    }

    @Override
    public ImageRequestOptions ooOOooo() {
        return (ImageRequestOptions) super.ooOOooo();
    }

    @Override
    public ImageRequestOptions ooOo0oo(int resize) {
        return (ImageRequestOptions) super.ooOo0oo(resize);
    }

    @Override
    public ImageRequestOptions OooOOOo(Class<?> resourceClass) {
        return (ImageRequestOptions) super.OooOOOo(resourceClass);
    }

    @Override
    public ImageRequestOptions o00OO0() {
        return (ImageRequestOptions) super.o00OO0();
    }

    /**
     * Narrows the return type of clone to this class; the cast checks the object that the base
     * clone returns.
     */
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions ooOOO0OO(boolean z) {
        return (ImageRequestOptions) super.ooOOO0OO(z);
    }

    @Override
    public ImageRequestOptions o0oOOOoo(oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0oOOOoo<?> view) {
        return (ImageRequestOptions) super.o0oOOOoo(view);
    }

    @Override
    public ImageRequestOptions oo0OOoOo() {
        return (ImageRequestOptions) super.oo0OOoOo();
    }

    @Override
    public ImageRequestOptions o00O0000(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o0OOO0O0_2 diskCacheStrategy) {
        return (ImageRequestOptions) super.o00O0000(diskCacheStrategy);
    }

    @Override
    public ImageRequestOptions ooO0OOO0(int resourceId) {
        return (ImageRequestOptions) super.ooO0OOO0(resourceId);
    }

    @Override
    public ImageRequestOptions o0ooo(oOOO0_2 priority) {
        return (ImageRequestOptions) super.o0ooo(priority);
    }

    @Override
    public ImageRequestOptions o0oOo0OO(float f) {
        return (ImageRequestOptions) super.o0oOo0OO(f);
    }

    @Override
    public ImageRequestOptions oO0oOooO(boolean z) {
        return (ImageRequestOptions) super.oO0oOooO(z);
    }

    /**
     * Generic in Y, so the option and its value must agree in type at the call site; the result is
     * cast like in the other overrides.
     */
    @Override
    public <Y> ImageRequestOptions ooOO0O0o(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooO0OOO0_2<Y> option, Y y) {
        return (ImageRequestOptions) super.ooOO0O0o(option, y);
    }
}
