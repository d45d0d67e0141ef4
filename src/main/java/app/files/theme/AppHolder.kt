package app.files.theme

import android.app.Application
import android.content.Context

/** Holds the Application that the SDK initializer hands in (init), for the widgets and news data. */
object AppHolder {
    private var application: Application? = null

    val instance: AppHolder
        get() = this

    fun init(context: Context) {
        application = context.applicationContext as? Application ?: context as? Application
    }

    fun getApplication(): Application =
        application ?: throw IllegalStateException("AppHolder.init was not called")

    @get:JvmName("contextValue")
    val context: Context
        get() = getApplication()

    fun getContext(): Context = getApplication()
}
