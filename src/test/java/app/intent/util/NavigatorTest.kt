package app.intent.util

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

    @Test
    fun emptyRouteNavigatesNowhere() {
        // A hidden route path comes out empty: ARouter is never asked (it would throw).
        assertNull(Navigator.navigate<Any>(""))
    }
}
