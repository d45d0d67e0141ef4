/*
 * Checks that the root of account_year_adapter_item carries the tag that StringUnscrambler.decode
 * yields, and that an AcMonthBinding built on that root maps root and rootLayout to the root and
 * firstText to the ac_month_date view.
 */
package app.binding4

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.support.strings.codec.decoders.StringUnscrambler
import app.ui.databinding3.AcMonthBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiddenLayoutTagTest {
    /** As LayoutBinderMapper's case for account_year_adapter_item. */
    @Test
    fun rootTaggedWithTheMappersHiddenTagPassesItsCheckAndIsBoundAtSlotZero() {
        val root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
            .inflate(LayoutIds.account_year_adapter_item, null)
        // The expected tag is computed through the same decoder rather than written out, so the
        // comparison holds whatever that decode returns.
        assertEquals(StringUnscrambler.decode(byteArrayOf(), 12), root.tag)
        // The binding is built straight on the inflated root with a null first argument, without
        // going through DataBindingUtil.
        val binding = AcMonthBinding(null, root)
        assertSame(root, binding.root)
        assertSame(root, binding.rootLayout)
        assertSame(root.findViewById<View>(ViewIds.ac_month_date), binding.firstText)
    }
}
