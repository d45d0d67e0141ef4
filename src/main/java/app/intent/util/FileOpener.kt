/*
 * Opens a URL or file path in an external activity. load first tries to read the string as a
 * file-scheme URI. If that fails, the raw string is used as a path. getFileUri then turns the path
 * into a shareable URI, which is sent in a new-task intent with read permission.
 */
package app.intent.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.net.toFile
import app.files.provider.AppFileProvider
import app.logging.wrapper.LogWrapper
import com.security.strings.codec.decoder.StringDecoder
import com.security.strings.codec.decoder.StringDecoder2
import java.io.File

class FileOpener : WebBootstrap {

    override fun load(context: Context, url: String) {
        LogWrapper.info(StringDecoder.decode(byteArrayOf(), 152) + url)
        var file: File? = null
        try {
            // toFile throws for any URI whose scheme is not file, so such input ends up in the
            // catch.
            file = Uri.parse(url).toFile()
        } catch (e: Exception) {
            // on failure the url itself is used as the path
        }

        // For example, a bare "/sdcard/a.pdf" has no file scheme, so it is passed through
        // unchanged as the path.
        val uri = getFileUri(context, file?.absolutePath ?: url)
        val i = Intent(StringDecoder.decode(byteArrayOf(), 75))
        i.setDataAndType(
            uri,
            StringDecoder2.decode(byteArrayOf(), 231)
        )
        // Assigning flags replaces any existing ones, so NEW_TASK must be added afterwards and not
        // before.
        i.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }

    fun getFileUri(context: Context, filePath: String): Uri {
        val isNougat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        val file = File((filePath))
        // From Android N on, exposing a file URI to another app throws, so a provider content URI
        // is built instead; the authority must match the declared provider.
        return if (isNougat) {
            AppFileProvider.getUriForFile(
                context,
                context.packageName + StringDecoder2.decode(byteArrayOf(), 201),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }
}
