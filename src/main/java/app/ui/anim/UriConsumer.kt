package app.ui.anim

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

object UriConsumer : Consumer<Uri> {
    override fun accept(value: Uri) {
        // The URI is not used.
    }
}
