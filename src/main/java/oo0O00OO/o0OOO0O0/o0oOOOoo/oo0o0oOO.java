package oo0O00OO.o0OOO0O0.o0oOOOoo;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Glide under the name that this app's code uses: the entry points hand back the request manager
 * that Glide's request-manager factory made (the app's own subclass, see GeneratedAppGlideModuleImpl).
 */
public final class oo0o0oOO {
    final Glide glide;

    public oo0o0oOO(Glide glide) {
        this.glide = glide;
    }

    /** Glide.with(Context). */
    public static oo0O0000_2 ooooO0oO(Context context) {
        return (oo0O0000_2) Glide.with(context);
    }

    /** Glide.with(View). */
    public static oo0O0000_2 ooO0ooO(View view) {
        return (oo0O0000_2) Glide.with(view);
    }
}
