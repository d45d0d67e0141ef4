// Stand-in for ExoPlayer's DefaultDataSourceFactory (ExoPlayer is not served) under this app's name for it.
package oo0O00OO.oO0O000.o0oOOOoo.o0oOOOoo.o0oo0ooo;

import android.content.Context;

public final class ooO0ooO_2 {
    public final Context context;

    public ooO0ooO_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
