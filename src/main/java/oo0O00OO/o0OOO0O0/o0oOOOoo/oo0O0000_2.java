package oo0O00OO.o0OOO0O0.o0oOOOoo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0ooo_2;

/**
 * Glide's RequestManager under the names that this app's code uses. Glide's own calls of
 * setRequestOptions and as(Class) go through the renamed members, so a subclass that overrides
 * them (the app's typed manager) makes every builder and holds its own options type.
 */
public class oo0O0000_2 extends RequestManager {
    protected final oo0o0oOO o0ooo;
    protected final Context o0OOO0O0;

    public oo0O0000_2(oo0o0oOO glide, oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0ooO.o00OO_2 lifecycle,
            oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0ooO.oO00oO00_2 treeNode, Context context) {
        super(glide.glide, lifecycle, treeNode, context);
        this.o0ooo = glide;
        this.o0OOO0O0 = context;
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions options) {
        OO0O000(options instanceof o0ooo_2 ? (o0ooo_2) options : (o0ooo_2) new o0ooo_2().apply(options));
    }

    /** setRequestOptions. */
    protected void OO0O000(o0ooo_2 options) {
        super.setRequestOptions(options);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return ooOOooo(resourceClass);
    }

    /** as(Class). */
    public <ResourceType> o00OO_2<ResourceType> ooOOooo(Class<ResourceType> resourceClass) {
        return new o00OO_2<>(o0ooo, this, resourceClass, o0OOO0O0);
    }

    /** asBitmap(). */
    public o00OO_2<Bitmap> o000000O() {
        return (o00OO_2<Bitmap>) asBitmap();
    }

    /** asDrawable(). */
    public o00OO_2<Drawable> oOOO0() {
        return (o00OO_2<Drawable>) asDrawable();
    }

    /** load(Integer). */
    public o00OO_2<Drawable> oO00oO00(Integer resourceId) {
        return (o00OO_2<Drawable>) load(resourceId);
    }

    /** load(Object). */
    public o00OO_2<Drawable> ooooO0oO(Object model) {
        return (o00OO_2<Drawable>) load(model);
    }

    /** load(String). */
    public o00OO_2<Drawable> ooO0ooO(String string) {
        return (o00OO_2<Drawable>) load(string);
    }

    /** load(Bitmap). */
    public o00OO_2<Drawable> oooOo(Bitmap bitmap) {
        return (o00OO_2<Drawable>) load(bitmap);
    }

    /** load(Drawable). */
    public o00OO_2<Drawable> oO0O000(Drawable drawable) {
        return (o00OO_2<Drawable>) load(drawable);
    }
}
