/*
 * Builds Glide load requests under renamed methods. The shared options come from the o0oOOOoo
 * interface; load, listener, transition, thumbnail and into are defined here, and each hands on to
 * Glide's RequestBuilder. A chain ends with o0000O, which starts the load into an ImageView.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0oOOOoo;
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oO00OO0O_2;

/**
 * Glide's RequestBuilder under the names that this app's code uses; the shared request options
 * (placeholder, override, transform, ...) come from {@link o0oOOOoo}.
 */
public class o00OO_2<TranscodeType> extends RequestBuilder<TranscodeType>
        implements o0oOOOoo<o00OO_2<TranscodeType>> {

    public o00OO_2(oo0o0oOO glide, oo0O0000_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // Glide's constructor takes the Glide instance held in the glide field of glide, not the
        // wrapper itself.
        super(glide.glide, requestManager, transcodeClass, context);
    }

    /** into(ImageView). */
    public ViewTarget<ImageView, TranscodeType> o0000O(ImageView view) {
        return into(view);
    }

    /** listener(RequestListener). */
    public o00OO_2<TranscodeType> oo0Oo000(oO00OO0O_2<TranscodeType> listener) {
        // Glide returns a RequestBuilder, so each chaining method casts the result back to
        // o00OO_2. The cast holds only while Glide's result is of this class at run time.
        return (o00OO_2<TranscodeType>) listener(listener);
    }

    /** transition(TransitionOptions). */
    public o00OO_2<TranscodeType> oOoOO00(o00OO0oo_2<?, ? super TranscodeType> options) {
        // Accepts options for the transcode type or any supertype, as Glide's transition does.
        return (o00OO_2<TranscodeType>) transition(options);
    }

    /** thumbnail(float). */
    public o00OO_2<TranscodeType> ooOoo0OO(float sizeMultiplier) {
        return (o00OO_2<TranscodeType>) thumbnail(sizeMultiplier);
    }

    /** load(String). */
    public o00OO_2<TranscodeType> o0Ooo0O(String string) {
        // Each load form calls Glide's overload for its static argument type, fixed at compile
        // time; o0oooO sends any model through load(Object).
        return (o00OO_2<TranscodeType>) load(string);
    }

    /** load(Bitmap). */
    public o00OO_2<TranscodeType> oO0OOO00(Bitmap bitmap) {
        return (o00OO_2<TranscodeType>) load(bitmap);
    }

    /** load(Drawable). */
    public o00OO_2<TranscodeType> oOoo0Oo(Drawable drawable) {
        return (o00OO_2<TranscodeType>) load(drawable);
    }

    /** load(Integer). */
    public o00OO_2<TranscodeType> o00OOOoO(Integer resourceId) {
        return (o00OO_2<TranscodeType>) load(resourceId);
    }

    /** load(Object). */
    public o00OO_2<TranscodeType> o0oooO(Object model) {
        return (o00OO_2<TranscodeType>) load(model);
    }
}
