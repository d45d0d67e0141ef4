package app.files.theme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Storage access from Android 11 on: a folder granted through the system's document picker, kept as a
 * persisted uri permission.
 */
object StorageAccessHelper {

    fun isAndroid11OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun hasPersistedPermission(context: Context): Boolean =
        context.contentResolver.persistedUriPermissions.any { it.isReadPermission && it.isWritePermission }

    /** Opens the document picker; [callback] gets whether a folder was granted. */
    fun requestAccess(context: Context, permission: String, callback: (Boolean) -> Unit) {
        val activity = context as? FragmentActivity ?: return callback(false)
        val fragment = PickerFragment()
        fragment.onResult = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, permission).commitAllowingStateLoss()
    }

    class PickerFragment : Fragment() {
        var onResult: (Boolean) -> Unit = {}

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
            if (savedInstanceState == null) {
                @Suppress("DEPRECATION")
                startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 1)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && uri != null) {
                requireContext().contentResolver.takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult(resultCode == Activity.RESULT_OK && uri != null)
        }
    }
}
