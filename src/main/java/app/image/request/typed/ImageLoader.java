/*
 * Passes a Context or View to static methods of oo0o0oOO and casts each result to
 * ImageRequestManager, throwing ClassCastException for any other type.
 */
package app.image.request.typed;

import android.content.Context;
import android.view.View;

/**
 * Entry points that return the typed {@link ImageRequestManager}.
 */
public final class ImageLoader {

    public static ImageRequestManager getManager(Context context) {
        return (ImageRequestManager) oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO.ooooO0oO(context);
    }

    public static ImageRequestManager getManager(View view) {
        return (ImageRequestManager) oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO.ooO0ooO(view);
    }
}
