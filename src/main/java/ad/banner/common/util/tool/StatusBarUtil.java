package ad.banner.common.util.tool;

import android.content.Context;

import app.util.storage.DimenUtils;

/** The status bar's height in px (0 where the system names none). */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        return DimenUtils.getStatusBarHeight(context);
    }
}
