package app.net.platform;

import android.os.Build;

/** The platform of Android 10 (API 29) and later. */
public class Android10Platform extends Platform {

    public static Platform buildIfSupported() {
        return Build.VERSION.SDK_INT >= 29 ? new Android10Platform() : null;
    }
}
