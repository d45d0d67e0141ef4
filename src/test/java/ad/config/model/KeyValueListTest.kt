/*
 * Checks that a KeyValueList written with Java serialization and read back agrees with the
 * original on getKeyAt(2), equals and hashCode.
 */
package ad.config.model

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyValueListTest {
    @Test
    fun aListRestoredFromJavaSerializationReadsAsTheOriginal() {
        val list = KeyValueList("app.id", "1.0", listOf("first", "second"), "")
        // Serialized into an in-memory buffer; use closes the stream, which flushes it, before
        // toByteArray reads the buffer.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(list) } }.toByteArray()
        val restored = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as KeyValueList

        assertEquals(list.getKeyAt(2), restored.getKeyAt(2))
        assertEquals(list, restored)
        assertEquals(list.hashCode(), restored.hashCode())
    }
}
