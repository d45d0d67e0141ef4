/*
 * Stand-in for the Douyin content SDK's start settings (not served; its server hands them over): no
 * wait for a first ad is set.
 */
package app.sdk.content.core.internal.ad;

public final class UseStartupConfig {
    private static final UseStartupConfig INSTANCE = new UseStartupConfig();

    public static UseStartupConfig getInstance() {
        return INSTANCE;
    }

    public long getDelay() {
        return 0L;
    }
}
