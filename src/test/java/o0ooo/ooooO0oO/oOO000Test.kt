/*
 * Checks that oOO000.o0oOOOoo derives a value from a source through a Function, and that the
 * result stays null until it is observed. It also checks that source values pass through only
 * while an observer is attached.
 */
package o0ooo.ooooO0oO

import androidx.arch.core.util.Function
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class oOO000Test {
    @Test
    fun mappedValueFollowsItsSourceOnlyWhileObserved() {
        val source = o0Oo0Oo(2)
        val doubled = oOO000.o0oOOOoo(source, Function<Int, Int> { it * 2 })
        assertNull(doubled.oO00OO0O())
        val seen = mutableListOf<Int>()
        val observer = Observer<Int> { seen += it }
        doubled.observeForever(observer)
        source.oo0O0000(5)
        doubled.removeObserver(observer)
        source.oo0O0000(7)
        // 4 is the initial 2 doubled, delivered when observeForever attaches, and 10 is 5 doubled.
        // The 7 arrives after removal and adds nothing.
        assertEquals(listOf(4, 10), seen)
    }
}
