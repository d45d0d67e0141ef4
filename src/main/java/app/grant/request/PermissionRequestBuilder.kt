package app.grant.request

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import lib.reactive.stream.functions.AdCallbackDispatcher

/**
 * A runtime-permission request in the form that its callers use: `request(...)` names the
 * permissions, `withListener` asks the system (through `app.permission.request.PermissionRequestBuilder`)
 * and hands the listener one [PermissionResult].
 */
class PermissionRequestBuilder(private val activity: FragmentActivity) {
    private var permissions: Array<out String> = emptyArray()

    fun request(vararg permissions: String): PermissionRequestBuilder {
        this.permissions = permissions
        return this
    }

    fun withListener(listener: AdCallbackDispatcher<PermissionResult>) {
        app.permission.request.PermissionRequestBuilder(activity).request(*permissions).subscribe { granted ->
            // denied: refused, but the system may still ask again; neither: refused for good
            val askAgain = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            listener.accept(PermissionResult(granted, !granted && askAgain))
        }
    }
}

class PermissionResult(val granted: Boolean, val denied: Boolean)
