/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package app.base.util.text.decode

object StringDecoder {
    @JvmStatic fun warmUp() {}

    @JvmStatic fun preload() {}

    @JvmStatic fun tag(): String = ""

    @JvmStatic fun path(): String = ""

    @JvmStatic fun pageViewEvent(): String = ""

    @JvmStatic fun startEvent(): String = ""

    @JvmStatic fun endEvent(): String = ""

    @JvmStatic fun errorEvent(): String = ""

    @JvmStatic fun closeEvent(): String = ""

    @JvmStatic fun showEvent(): String = ""

    @JvmStatic fun hideEvent(): String = ""
}
