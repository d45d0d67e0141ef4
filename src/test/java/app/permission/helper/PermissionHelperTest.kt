/*
 * Checks under Robolectric that PermissionHelper reports access only once a persistable
 * read-and-write grant exists on the storage document tree. It also checks that a request made
 * after that is answered true through its Consumer before requestPermission returns.
 */
package app.permission.helper

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @Test
    fun fromAndroid11AGrantedFolderAnswersAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A freshly built activity holds no persisted URI grant, so the helper has to start out
        // false.
        assertFalse(PermissionHelper.isGranted(activity))
        activity.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        assertTrue(PermissionHelper.isGranted(activity))
        var answer: Boolean? = null
        // The assertion just after this call needs the Consumer to have run before
        // requestPermission returned; an answer given later would leave answer null.
        PermissionHelper.requestPermission(activity, "", Consumer { answer = it })
        assertEquals(true, answer)
    }
}
