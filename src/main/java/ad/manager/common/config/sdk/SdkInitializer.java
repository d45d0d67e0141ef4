package ad.manager.common.config.sdk;

/** Settings of the ad SDKs' start. */
public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    /** Whether an interstitial still open is closed before the next one opens: no setting turns it on. */
    public boolean shouldCloseInterstitial() {
        return false;
    }
}
