package app.core.sdk.main.asset;

/**
 * Maps the core SDK's shipped names (its native library among them) to the names they are shipped
 * under: the tracking layer's reader, which ships them under their own names.
 */
public final class AssetConfigReader {
    private static final AssetConfigReader INSTANCE = new AssetConfigReader();

    private AssetConfigReader() {
    }

    public static AssetConfigReader getInstance() {
        return INSTANCE;
    }

    public String getLibraryName(String name) {
        return app.track.sdk.core.assets.AssetConfigReader.getInstance().getValue(name);
    }
}
