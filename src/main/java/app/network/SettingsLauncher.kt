/*
 * Opens a system screen for this app through an intent whose action comes from a decoded string.
 */
package app.network

import android.content.Intent
import android.net.Uri
import app.context.AppContext
import app.core.security.strings.decoder.StringDecoder
import app.core.security.strings.decoder.StringDecoder2

object SettingsLauncher {

    init {
        StringDecoder.decode(byteArrayOf(), 66)
    }

    fun openAppSettings() {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 88))
        intent.addFlags(268435456)

        // The URI pairs a decoded scheme with the app's package name and has no fragment.
        val uri = Uri.fromParts(StringDecoder2.decode(byteArrayOf(), 34), AppContext.application.packageName, null)
        intent.data = uri

        AppContext.context.startActivity(intent)
    }
}
