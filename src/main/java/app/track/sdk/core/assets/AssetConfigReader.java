package app.track.sdk.core.assets;

/**
 * Maps the SDK's configuration names (asset folders and files) to the names they are shipped
 * under. This build ships them under their own names.
 */
public final class AssetConfigReader {
    private static final AssetConfigReader INSTANCE = new AssetConfigReader();

    private AssetConfigReader() {
    }

    public static AssetConfigReader getInstance() {
        return INSTANCE;
    }

    public String getValue(String name) {
        return name;
    }
}
