package app.ads.dialog

interface AdListener {
    fun onLoaded()
    fun onImpression()
    fun onClick()

    fun onClose()

    fun onError(
        message: String
    )

    fun onComplete()

    fun onStart()
}

/** The dialog callers' name for [AdListener]. */
typealias AdDataCallback = AdListener
