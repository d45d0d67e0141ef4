package app.core.sdk.common.log;

/** The SDK's log switch that SdkMain sets from its config (SdkConfig2.isDebugEnabled). */
public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();
    private boolean enabled;

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
