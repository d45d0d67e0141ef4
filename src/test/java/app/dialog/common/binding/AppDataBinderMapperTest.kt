/*
 * Inflates two dialog layouts through their binding classes' inflate. It checks that the award
 * layout yields this module's generated AwardDialogBinding subclass and that both bindings have
 * their view fields set.
 */
package app.dialog.common.binding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.dialog.databinding.AwardDialogBinding
import app.dialog.databinding.DialSucDialogBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDataBinderMapperTest {
    /**
     * This is a getter rather than a stored field, so each read makes a fresh inflater from the
     * test application.
     */
    private val inflater get() = LayoutInflater.from(ApplicationProvider.getApplicationContext())

    /** The dialogs' inflate goes through DataBindingUtil to this module's mapper, which builds each layout's binding. */
    @Test
    fun dialogLayoutsAreBoundThroughTheMapper() {
        val award = AwardDialogBinding.inflate(inflater, null, false)
        assertTrue(award is app.dialog.common.binding.databinding.AwardDialogBinding)
        assertNotNull(award.closeCountDown)
        assertNotNull(award.actionText)
        val gold = DialSucDialogBinding.inflate(inflater, null, false)
        assertNotNull(gold.goldView)
        assertNotNull(gold.doubleButton)
    }
}
