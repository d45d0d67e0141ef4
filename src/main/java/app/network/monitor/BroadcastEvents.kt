package app.network.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.lifecycle.queue.AppContextHolder

/**
 * A system broadcast as a stream of values: the receiver is registered with the first observer, and each
 * broadcast's value (null ones are dropped) goes to the observers on the main thread.
 */
open class BroadcastEvents(
    private val filter: IntentFilter,
    private val valueOf: (Intent) -> String?
) : MutableLiveData<String>() {

    private var registeredIn: Context? = null

    fun observe(observer: Observer<in String>) {
        register()
        observeForever(observer)
    }

    fun unsubscribe(observer: Observer<in String>) = removeObserver(observer)

    @Synchronized
    private fun register() {
        val context = AppContextHolder.getContext()
        if (registeredIn === context) return
        registeredIn = context
        val r = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                valueOf(intent)?.let { value = it }
            }
        }
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(r, filter, Context.RECEIVER_EXPORTED)
        else context.registerReceiver(r, filter)
    }

    companion object {
        fun packageFilter(action: String) = IntentFilter(action).apply { addDataScheme("package") }

        /** The package of a package broadcast, none for an update of an installed one. */
        fun packageOf(intent: Intent): String? =
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) null else intent.data?.schemeSpecificPart
    }
}

/** Packages newly installed. */
class PackageWatcher private constructor() :
    BroadcastEvents(packageFilter(Intent.ACTION_PACKAGE_ADDED), ::packageOf) {
    companion object {
        private val single by lazy { PackageWatcher() }
        fun getInstance(): PackageWatcher = single
    }
}

/** Packages removed (not for an update). */
class PackageWatcherBackup private constructor() :
    BroadcastEvents(packageFilter(Intent.ACTION_PACKAGE_REMOVED), ::packageOf) {
    companion object {
        private val single by lazy { PackageWatcherBackup() }
        fun getInstance(): PackageWatcherBackup = single
    }
}

/** The system dialogs closing, by their reason (the home key's among them). */
object StateSource {
    private val events by lazy {
        BroadcastEvents(IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) { it.getStringExtra("reason") }
    }

    fun getStateEvents(): BroadcastEvents = events
}

/** The user unlocking the device. */
object NetworkRegistry {
    val errorEvents by lazy { BroadcastEvents(IntentFilter(Intent.ACTION_USER_PRESENT)) { it.action } }
}
