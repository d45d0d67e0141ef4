/*
 * Initializes AdManager and calls GdtOpenOrInstallDialog().getInstance(). It then checks that the
 * GDTShowOpenOrInstallAppDialog preferences still hold no show count and no last-show time.
 */
package plugin.gdt

import ad.manager.core.AdManager
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GdtOpenOrInstallDialogTest {
    @Test
    fun dialogThatDoesNotAppearRecordsNoShowing() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AdManager.getManager().applicationOnCreate(app)
        GdtOpenOrInstallDialog().getInstance()
        val prefs = app.getSharedPreferences("GDTShowOpenOrInstallAppDialog", Context.MODE_PRIVATE)
        // Both reads default to 0, so a missing key and a stored zero pass alike.
        assertEquals(0, prefs.getInt("showCount", 0))
        assertEquals(0L, prefs.getLong("lastTime", 0L))
    }
}
