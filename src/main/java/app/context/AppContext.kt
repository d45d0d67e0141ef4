package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.lifecycle.queue.AppContextHolder
import app.ui.toast.ToastUtil

object AppContext {
    /**
     * Global Application instance
     */
    @JvmField
    var applicationInstance: Application? = null

    /**
     * Get Application instance, falling back to the holder when none has been set
     */
    @JvmStatic
    val application: Application
        get() = applicationInstance ?: AppContextHolder.get()

    /**
     * Get Resources
     */
    @JvmStatic
    val resources: Resources
        get() = application.resources

    /**
     * Show message
     */
    @JvmStatic
    fun showMessage(text: String) {
        ToastUtil.showToast(text)
    }

    /**
     * Get Context
     * Should be used sparingly
     */
    @JvmStatic
    val context: Context
        get() = application.applicationContext

    @JvmStatic
    @JvmName("contextOf")
    fun getContext(): Context = context
}
