/*
 * Subclass of oo0O0000_2 that narrows the base methods' return types to TypedRequestBuilder, so
 * callers can chain calls without casting. Most overrides call the base method and cast its
 * result, so they rely on the base returning TypedRequestBuilder instances. ooOOooo instead
 * constructs the builder from this manager. OO0O000 makes sure the options it passes on are
 * ImageRequestOptions.
 */
package app.image.request.typed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0ooo_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0O0000_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0ooO.o00OO_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0ooO.oO00oO00_2;

/**
 * Request manager that hands out {@link TypedRequestBuilder}s and wraps plain options
 * in {@link ImageRequestOptions}.
 */
public class ImageRequestManager extends oo0O0000_2 {

    public ImageRequestManager(oo0o0oOO imageLoader, o00OO_2 lifecycle, oO00oO00_2 treeNode, Context context) {
        super(imageLoader, lifecycle, treeNode, context);
    }

    @Override
    public void OO0O000(o0ooo_2 options) {
        // Options already of the subtype go through unchanged. Anything else, including null since
        // instanceof is false for it, goes to o0oOOOoo on a fresh ImageRequestOptions, and that
        // call's result is what the base receives.
        if (options instanceof ImageRequestOptions) {
            super.OO0O000(options);
        } else {
            super.OO0O000(new ImageRequestOptions().o0oOOOoo(options));
        }
    }

    @Override
    public TypedRequestBuilder<Drawable> oO00oO00(Integer num) {
        return (TypedRequestBuilder<Drawable>) super.oO00oO00(num);
    }

    @Override
    public TypedRequestBuilder<Drawable> ooooO0oO(Object source) {
        return (TypedRequestBuilder<Drawable>) super.ooooO0oO(source);
    }

    @Override
    public TypedRequestBuilder<Drawable> ooO0ooO(String str) {
        return (TypedRequestBuilder<Drawable>) super.ooO0ooO(str);
    }

    @Override
    public TypedRequestBuilder<Bitmap> o000000O() {
        return (TypedRequestBuilder<Bitmap>) super.o000000O();
    }

    @Override
    public TypedRequestBuilder<Drawable> oooOo(Bitmap bitmap) {
        return (TypedRequestBuilder<Drawable>) super.oooOo(bitmap);
    }

    @Override
    public <ResourceType> TypedRequestBuilder<ResourceType> ooOOooo(Class<ResourceType> cls) {
        // Builds the builder directly from the inherited o0ooo and o0OOO0O0 plus this manager,
        // passing cls as the transcode class, instead of casting a base result.
        return new TypedRequestBuilder<>(o0ooo, this, cls, o0OOO0O0);
    }

    @Override
    public TypedRequestBuilder<Drawable> oOOO0() {
        return (TypedRequestBuilder<Drawable>) super.oOOO0();
    }

    @Override
    public TypedRequestBuilder<Drawable> oO0O000(Drawable drawable) {
        return (TypedRequestBuilder<Drawable>) super.oO0O000(drawable);
    }
}
