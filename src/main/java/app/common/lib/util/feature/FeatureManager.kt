package app.common.lib.util.feature

/** The start's switch for the app's optional features; the start activity turns them off while it runs. */
object FeatureManager {
    @Volatile
    var enabled: Boolean = true
        private set

    fun disableFeature() {
        enabled = false
    }
}
