package o0ooo.ooOOooo.o00OO.o0oOOOoo;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** androidx.appcompat.content.res.AppCompatResources under the names that this app's bindings use. */
public final class o0oOOOoo {
    private o0oOOOoo() {
    }

    /** getDrawable */
    public static Drawable oo0o0oOO(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
