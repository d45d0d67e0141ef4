/*
 * Subclass of o00OO_2 that overrides its chaining methods to return
 * TypedRequestBuilder<TranscodeType>, keeping the subtype through a call chain. Each override
 * except oooOOO0O calls the base method and casts its result. Because of erasure, the cast checks
 * only the class at run time, not TranscodeType, so a builder of another transcode type would pass
 * the check. ImageRequestManager.ooOOooo creates instances of this class, and its other methods
 * cast base results to it.
 */
package app.image.request.typed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import oo0O00OO.o0OOO0O0.o0oOOOoo.o00OO_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0O0000_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o00OO0oo_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.oOOO0_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooO0OOO0_2;

/**
 * Request builder whose chained calls return this subtype instead of the base builder.
 */
public class TypedRequestBuilder<TranscodeType> extends o00OO_2<TranscodeType> implements Cloneable {

    /**
     * Hands all four arguments to the base constructor unchanged; this class declares no fields,
     * so the base holds all builder state.
     */
    public TypedRequestBuilder(oo0o0oOO imageLoader, oo0O0000_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(imageLoader, requestManager, transcodeClass, context);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oO0OOO00(Bitmap bitmap) {
        return (TypedRequestBuilder<TranscodeType>) super.oO0OOO00(bitmap);
    }

    /**
     * The target's type parameter must match TranscodeType, so the compiler rejects a target for
     * another result type.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> oo0Oo000(oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oO00OO0O_2<TranscodeType> target) {
        return (TypedRequestBuilder<TranscodeType>) super.oo0Oo000(target);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o0Ooo0O(String str) {
        return (TypedRequestBuilder<TranscodeType>) super.o0Ooo0O(str);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o0oOOOoo(oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0oOOOoo<?> viewTarget) {
        return (TypedRequestBuilder<TranscodeType>) super.o0oOOOoo(viewTarget);
    }

    /**
     * Y ties the option to its value, so a mismatched value type fails at compile time rather than
     * at run time.
     */
    @Override
    public <Y> TypedRequestBuilder<TranscodeType> ooOO0O0o(ooO0OOO0_2<Y> option, Y y) {
        return (TypedRequestBuilder<TranscodeType>) super.ooOO0O0o(option, y);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> ooOo0oo(int resize) {
        return (TypedRequestBuilder<TranscodeType>) super.ooOo0oo(resize);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oO0oo0OO(o00OO0oo_2<Bitmap> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.oO0oo0OO(transformation);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oOoo0Oo(Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.oOoo0Oo(drawable);
    }

    /**
     * Returns this after calling the base method, so the base return value is ignored and no cast
     * can fail here.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> oooOOO0O() {
        super.oooOOO0O();
        return this;
    }

    @Override
    public TypedRequestBuilder<TranscodeType> ooOOO0OO(boolean z) {
        return (TypedRequestBuilder<TranscodeType>) super.ooOOO0OO(z);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o0ooo(oOOO0_2 priority) {
        return (TypedRequestBuilder<TranscodeType>) super.o0ooo(priority);
    }

    /**
     * Accepts a transition whose second type argument is TranscodeType or any supertype of it, so
     * one written for a broader type fits this builder.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> oOoOO00(oo0O00OO.o0OOO0O0.o0oOOOoo.o00OO0oo_2<?, ? super TranscodeType> transition) {
        return (TypedRequestBuilder<TranscodeType>) super.oOoOO00(transition);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oO0oOooO(boolean z) {
        return (TypedRequestBuilder<TranscodeType>) super.oO0oOooO(z);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> ooO0OOO0(int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.ooO0OOO0(resourceId);
    }

    /**
     * Takes a boxed Integer and does not unbox it, so a null argument reaches the base as null
     * rather than failing here.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> o00OOOoO(Integer num) {
        return (TypedRequestBuilder<TranscodeType>) super.o00OOOoO(num);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o00O0000(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o0OOO0O0_2 cacheStrategy) {
        return (TypedRequestBuilder<TranscodeType>) super.o00O0000(cacheStrategy);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o0OOO0O0() {
        return (TypedRequestBuilder<TranscodeType>) super.o0OOO0O0();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o0oOo0OO(float v) {
        return (TypedRequestBuilder<TranscodeType>) super.o0oOo0OO(v);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oOO000(oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0OOO0_2 option) {
        return (TypedRequestBuilder<TranscodeType>) super.oOO000(option);
    }

    /**
     * Both ints go to the base unchanged; this override adds no range check, so zero or negative
     * values reach the base as given.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> o0OooOoo(int width, int height) {
        return (TypedRequestBuilder<TranscodeType>) super.o0OooOoo(width, height);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> ooOoo0OO(float v) {
        return (TypedRequestBuilder<TranscodeType>) super.ooOoo0OO(v);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oo0O00OO(oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO.oo0O0000_2 key) {
        return (TypedRequestBuilder<TranscodeType>) super.oo0O00OO(key);
    }

    /**
     * Takes any Object, so nothing about the type of source is checked at compile time.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> o0oooO(Object source) {
        return (TypedRequestBuilder<TranscodeType>) super.o0oooO(source);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oOOO0() {
        return (TypedRequestBuilder<TranscodeType>) super.oOOO0();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o00OO0() {
        return (TypedRequestBuilder<TranscodeType>) super.o00OO0();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oo0OOoOo() {
        return (TypedRequestBuilder<TranscodeType>) super.oo0OOoOo();
    }

    /**
     * Narrows clone's return type; the cast checks only that the base clone returns a
     * TypedRequestBuilder.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> clone() {
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o000000O() {
        return (TypedRequestBuilder<TranscodeType>) super.o000000O();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> o0O0OOoO() {
        return (TypedRequestBuilder<TranscodeType>) super.o0O0OOoO();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> oo0o0oOO() {
        return (TypedRequestBuilder<TranscodeType>) super.oo0o0oOO();
    }

    /**
     * The Class<?> parameter accepts a class of any type, unrelated to TranscodeType.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> OooOOOo(Class<?> cls) {
        return (TypedRequestBuilder<TranscodeType>) super.OooOOOo(cls);
    }
}
