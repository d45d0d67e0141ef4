package app.framework.ui.runtime.event.channel

/** The install prompt's click event: its name is a hidden string, handed back undecoded (empty). */
object EventChannel {
    fun current(): String = String(byteArrayOf())
}
