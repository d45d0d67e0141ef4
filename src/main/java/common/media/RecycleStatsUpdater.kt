package common.media

import java.util.concurrent.CopyOnWriteArraySet

/** The media files whose move to the recycle bin waits for the user's consent to delete them from the media store. */
object RecycleStatsUpdater {
    val pendingPaths = CopyOnWriteArraySet<String>()

    fun update(path: String?) {
        if (!path.isNullOrEmpty()) pendingPaths.add(path)
    }
}
