/*
 * Checks that ApiRepository's amount filter on an EditText allows only one digit after the decimal
 * point.
 */
package app.json

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {

    @Test
    fun anAmountTakesNoMoreDecimalPlacesOnceOneIsTyped() {
        val edit = EditText(ApplicationProvider.getApplicationContext())
        ApiRepository.applyAmountFilter(edit)
        edit.setText("12.3")
        // Appending "4" to "12.3" would make two decimal digits, so the filter rejects it and the
        // text stays "12.3".
        edit.append("4")
        assertEquals("12.3", edit.text.toString())
    }
}
