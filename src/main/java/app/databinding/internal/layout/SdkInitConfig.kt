package app.databinding.internal.layout

/** The news SDK's start option: its debug mode, off in this build. */
object SdkInitConfig {
    @JvmStatic
    fun initOption(): Boolean = false
}
