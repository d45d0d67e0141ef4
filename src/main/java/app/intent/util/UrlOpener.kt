/*
 * Opens a URL string through an external activity and reports the outcome as a code. The code is 0
 * when started, 1 when rejected, and 2 when the start failed. Every non-zero result after a
 * successful parse hands the URI to the callback. The context and the logger are fetched again on
 * each access.
 */
package app.intent.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.platform.core.base.app.context.holder.AppContextProvider
import app.logging.wrapper.LogWrapper
import com.security.strings.codec.decoder.StringDecoder
import com.security.strings.codec.decoder.StringDecoder2
import io.reactivex.rxjava3.functions.Consumer

/**
 * Opens URLs in an external activity; URIs not opened that way are passed to the callback.
 */
class UrlOpener(
    val callback: Consumer<Uri>
) {

    val context: Context
        get() = AppContextProvider.getContext()

    fun openUrl(url: String): Int {
        // Empty input returns 1 before any URI exists, so the callback is not invoked.
        if (url.isEmpty()) return 1
        val uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (ex: Exception) {
            logger.error(StringDecoder.decode(byteArrayOf(), 141) + url)
            // A parse failure also returns without calling the callback.
            return 1
        }
        logger.info(StringDecoder.decode(byteArrayOf(), 152) + url)
        var result = 0
        // A URI without a scheme compares unequal to both values, so it goes to the else branch
        // and is started.
        if (uri.scheme.equals(StringDecoder2.decode(byteArrayOf(), 59), true)
            || uri.scheme.equals(StringDecoder2.decode(byteArrayOf(), 16), true)
        ) {
            // Both of these schemes skip the activity start and go straight to the callback with
            // result 1.
            result = 1
        } else {
            val ctx = context
            val i = Intent(StringDecoder2.decode(byteArrayOf(), 34))
            // Starting an activity from a non-Activity context requires NEW_TASK, or the start
            // fails.
            if (ctx !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            i.addCategory(StringDecoder.decode(byteArrayOf(), 66))
            i.addCategory(StringDecoder2.decode(byteArrayOf(), 166))
            i.data = uri
            try {
                ctx.startActivity(i)
            } catch (ex: Exception) {
                logger.warn(StringDecoder.decode(byteArrayOf(), 53) + url)
                // For example, when no activity handles the URI, the exception lands here and the
                // callback receives the URI with 2.
                result = 2
            }
        }
        if (result != 0) callback.accept(uri)
        return result
    }

    /**
     * This is a getter, so a logger is requested from LogWrapper every time it is read.
     */
    val logger: LogWrapper.TagLogger
        get() = LogWrapper.getTagLogger(
            StringDecoder.decode(byteArrayOf(), 249)
        )

    /**
     * Returns false for a null URI or a null scheme; otherwise it compares the scheme
     * case-insensitively.
     */
    fun isWebUri(uri: Uri?): Boolean {
        return uri != null && (uri.scheme.equals(
            StringDecoder2.decode(byteArrayOf(), 95),
            true
        ) || uri.scheme.equals(
            StringDecoder.decode(byteArrayOf(), 42),
            true
        ))
    }

    companion object

}
