/*
 * Checks that inflating the hard-coded ad layout through DataBindingUtil yields this module's
 * HardCodeAdBindingImpl, which shows that the layout id reaches the module's mapper.
 */
package app.ad.databinding.mapper

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.ad.databinding.impl.HardCodeAdBindingImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDataBinderMapperTest {

    /** The app's mapper hands the hard-coded ad layout to this module's mapper, which binds it. */
    @Test
    fun theHardCodedAdLayoutIsBoundByTheModuleMapper() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        // There is no parent and attachToParent is false, because only the binding's class is
        // checked, not the view tree.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, AdLayouts.data__hard_code_ad, null, false)

        assertTrue(binding is HardCodeAdBindingImpl)
    }
}
