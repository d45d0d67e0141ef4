package app.base.sdk.core.config

/** Where the app's bundled asset files lie in the APK. */
object AssetPaths {
    /** The root of the assets: list() of it names every bundled file and folder. */
    fun assetDirectory(): String = ""
}
