package app.common.util

/** Fragment tags of the app's dialogs: a fixed prefix that the callers number. */
object Tags {
    fun prefix(): String = "app_dialog_"
}
