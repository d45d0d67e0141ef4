/*
 * Checks that a MultiFilterGroup reports a successful draw of texture 1 once it is sized 100 by
 * 100 and its last stage has trivial shaders.
 */
package app.filter.group.texture

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class MultiFilterGroupTest {

    @Test
    fun groupDrawsItsLastStageToTheScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val group = MultiFilterGroup(context)
        // the built-in stages read hidden (empty) shaders; the last one gets shaders of its own
        group.lastFilter = TextureFilter(context, "void main() {}", "void main() {}")
        group.setSize(100, 100)
        // 32 bytes hold 8 floats, and the same buffer is passed for both coordinate arguments.
        val coords = ByteBuffer.allocateDirect(32).asFloatBuffer()

        assertTrue(group.draw(1, coords, coords))
    }
}
