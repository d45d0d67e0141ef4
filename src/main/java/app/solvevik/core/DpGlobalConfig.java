package app.solvevik.core;

/** The content SDK's settings that its init hands on: the partner and the secure key (host). */
public final class DpGlobalConfig {
    public static String appName;
    public static String host;

    private DpGlobalConfig() {
    }
}
