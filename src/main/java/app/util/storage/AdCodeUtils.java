package app.util.storage;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/** Which ad code a video feed uses, and the feed's ad switches. */
public final class AdCodeUtils {
    /** Switches (by number) that the configuration turned on. */
    public static final Set<Integer> enabledSwitches = new HashSet<>();

    private AdCodeUtils() {
    }

    /** Only the native code is set, so the native ad type is requested with it. */
    public static boolean isSameCode(String adCodeId, String nativeAdCodeId) {
        return TextUtils.isEmpty(adCodeId) && !TextUtils.isEmpty(nativeAdCodeId);
    }

    public static boolean isAdCodeMatch(String adCodeId, String nativeAdCodeId) {
        return isSameCode(adCodeId, nativeAdCodeId);
    }

    /** Feed type 2 is the plain feed list, whose ads are not preloaded. */
    public static boolean isFeedType(int feedType) {
        return feedType == 2;
    }

    /** The red-packet (luck) widget shows on the draw feed (type 0). */
    public static boolean isLuckEnabled(int feedType) {
        return feedType == 0;
    }

    public static boolean isEnabled(int key) {
        return enabledSwitches.contains(key);
    }

    public static boolean isAllowed(int key) {
        return enabledSwitches.contains(key);
    }
}
