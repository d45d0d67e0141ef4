/*
 * Checks the KvLite store end to end: a stored object comes back as JSON, a missing key gives the
 * default, and a delete leaves no entity behind.
 */
package app.kv

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.kv.repo.KvLite
import app.lifecycle.queue.AppContextHolder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KvLiteTest {

    @Test
    fun storesValuesInTheKeyValueDatabase() {
        // KvLite needs the application context and a Gson provider attached before any read or
        // write.
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        val key = KvLite.key("user", "tags")
        KvLite.putObject(key, listOf(1, 2))
        // putObject writes the list as its JSON text.
        assertEquals("[1,2]", KvLite.getString(key))
        // When the key is absent, the default passed in is returned.
        assertEquals(5, KvLite.getInt("absent", 5))
        assertEquals(true, KvLite.delete(key))
        // After the delete, the Rx delegate finds no entity for the key.
        assertNull(KvLite.getRxDelegate().getEntity(key).blockingGet())
    }
}
