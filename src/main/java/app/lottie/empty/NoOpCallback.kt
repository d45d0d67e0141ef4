package app.lottie.empty

import app.feed.config.Callback2

/** A page callback that does nothing when the page is done. */
class NoOpCallback : Callback2 {
    override fun run() {}
}
