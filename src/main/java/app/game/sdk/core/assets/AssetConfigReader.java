package app.game.sdk.core.assets;

/** The game SDK's asset names to the names they are shipped under (the tracking layer's reader). */
public final class AssetConfigReader {
    private static final AssetConfigReader INSTANCE = new AssetConfigReader();

    private AssetConfigReader() {
    }

    public static AssetConfigReader getInstance() {
        return INSTANCE;
    }

    public String getFileName(String name) {
        return app.track.sdk.core.assets.AssetConfigReader.getInstance().getValue(name);
    }
}
