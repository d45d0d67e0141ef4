package app.game.sdk.core.protocol;

import com.vimedia.core.kinetic.jni.MmChnlManager;

/**
 * The age rating that the channel settings of the SDK's core give (its flag: 1, 2, 3 for 8+, 12+,
 * 16+, 0 for none, and its description), read under the splash config's own names.
 */
public final class MmcHelper {
    private static final MmcHelper INSTANCE = new MmcHelper();

    private MmcHelper() {
    }

    public static MmcHelper getInstance() {
        return INSTANCE;
    }

    public String getAgeDescription() {
        return MmChnlManager.getValueForKey("AgeDes");
    }

    public int getAgeFlag() {
        try {
            return Integer.parseInt(MmChnlManager.getValueForKey("AgeLimit"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
