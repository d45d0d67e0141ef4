// Stand-in for the content SDK's global state (app id, signed-in identity, SDK version): the SDK is
// not served, and no identity is ever registered here, so the getters report none.
package app.sdk.core;

public final class AppContext {
    public interface Identity {
        String getUserId();

        String getDeviceId();
    }

    private static volatile Identity identity;
    private static volatile String aid = "";
    private static volatile String sdkVersion = "";

    private AppContext() {
    }

    public static Identity getIdentity() {
        return identity;
    }

    public static String getAid() {
        return aid;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }
}
