package common.media

import java.io.File

/** Deletes a media file from storage; a missing file counts as deleted. */
object FileDeleter {
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.delete()
    }
}
