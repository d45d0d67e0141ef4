package app.ui.anim

import android.net.Uri
import o00OO.o0oOOOoo.o0oOOOoo.oO00OO0O.o0ooo_2

object UriConsumer : o0ooo_2<Uri> {
    override fun accept(value: Uri) {
        // The URI is not used.
    }
}
