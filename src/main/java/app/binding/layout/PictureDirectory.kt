/*
 * Builds the absolute path of a subfolder in the app's external pictures directory, using the
 * application context from AppContextHolder; the folder is not created.
 */
package app.binding.layout

import android.os.Environment
import app.lifecycle.queue.AppContextHolder
import java.io.File
import app.strings.decoder.StringDecoder
import app.strings.decoder.StringDecoder2

object PictureDirectory {
    // Decodes string constants when the object is loaded
    init {
        StringDecoder.decode(byteArrayOf(), 2)
        StringDecoder2.decode(byteArrayOf(), 24)
        StringDecoder2.decode(byteArrayOf(), 0)
        StringDecoder.decode(byteArrayOf(), 75)
    }

    fun getPicturePath(): String {
        val externalFilesDir = AppContextHolder.AppContextProvider.context().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // When getExternalFilesDir returns null, the parent is null and the path resolves against
        // the working directory.
        val pictureDir = File(externalFilesDir?.absolutePath, StringDecoder.decode(byteArrayOf(), 239))
        return pictureDir.absolutePath
    }
}
