package oo0O00OO.ooOoOOoO.o0oOOOoo

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2

/**
 * RxPermissions under the name that this app's code uses: asks for runtime permissions on behalf of
 * a fragment, through a headless child fragment, and emits whether all of them are granted.
 */
class ooOOooo(private val fragment: Fragment) {

    /** request */
    fun o00OO0oo(vararg permissions: String): oo0O0000_2<Boolean> = oo0O0000_2.o00OO { emitter ->
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            requester().request(arrayOf(*permissions)) { granted ->
                emitter.onNext(granted)
                emitter.onComplete()
            }
        }
    }

    private fun requester(): PermissionsFragment {
        val manager = fragment.childFragmentManager
        (manager.findFragmentByTag(TAG) as? PermissionsFragment)?.let { return it }
        val headless = PermissionsFragment()
        manager.beginTransaction().add(headless, TAG).commitNow()
        return headless
    }

    /** The headless fragment that asks the system and hands back the answer. */
    class PermissionsFragment : Fragment() {
        private var pending: ((Boolean) -> Unit)? = null
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            pending?.invoke(result.isNotEmpty() && result.values.all { it })
            pending = null
        }

        fun request(permissions: Array<String>, done: (Boolean) -> Unit) {
            pending = done
            launcher.launch(permissions)
        }
    }

    private companion object {
        const val TAG = "permissions"
    }
}
