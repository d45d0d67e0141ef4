/*
 * No-op volume callback: invoke forwards the level to an empty onVolumeChanged, so volume changes
 * are ignored.
 */
package app.json

object DefaultVolumeCallback : (Int) -> Unit {
    override fun invoke(volume: Int) = onVolumeChanged(volume)

    fun onVolumeChanged(volume: Int) {

    }
}
