/*
 * Checks that DataBindingUtil.inflate for account_fragment returns an AccountFragmentBindingImpl,
 * which needs the registered binder mapper to map that layout id to that class.
 */
package app.binding4

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding3.AccountFragmentBindingImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {
    /** DataBindingUtil finds the account tab's binding through DataBinderMapperImpl and this mapper. */
    @Test
    fun accountTabLayoutInflatesToItsBinding() {
        // A null parent with attach set to false keeps the inflated root detached; only the class
        // of the binding is checked.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(ApplicationProvider.getApplicationContext()),
            LayoutIds.account_fragment, null, false
        )
        assertTrue(binding is AccountFragmentBindingImpl)
    }
}
