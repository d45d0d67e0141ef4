/*
 * Checks that inflating one of the main module's layouts through DataBindingUtil gives that
 * layout's own generated binding class. DataBindingUtil picks the class through the binding
 * mappers.
 */
package app.main.core.databinding

import android.hctsdhq.cdyctsclean.R
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.main.core.databinding.impl.BindingFour
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    /** The main module's mapper, loaded by the app's mapper, binds its layouts to their bindings. */
    @Test
    fun itsLayoutIsBoundToItsBinding() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        // There is no parent view and the layout is not attached, so only the layout's own views
        // are inflated and bound.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_binding_four, null, false)

        assertTrue(binding is BindingFour)
    }
}
