package app.game.sdk.common.util;

import android.util.Base64;

/** Base64 text to its bytes. */
public final class Base64Util {
    private Base64Util() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
