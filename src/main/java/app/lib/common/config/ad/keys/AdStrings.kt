package app.lib.common.config.ad.keys

/** The web-draw page's ad texts; their hidden strings come out empty. */
object AdStrings {
    @JvmStatic fun attachLogTag(): String = ""

    @JvmStatic fun openLogTag(): String = ""

    @JvmStatic fun defaultAdId(): String = ""
}
