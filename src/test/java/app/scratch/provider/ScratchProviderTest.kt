/*
 * Inflates the scratch content layout through DataBindingUtil and checks that the generated
 * binding carries a PagePresenter's state into its views. The presenter's message goes into the
 * marquee text, and its loading flag becomes the switch's checked state.
 */
package app.scratch.provider

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.page.presenter.PagePresenter
import app.scratch.binding.ScratchContentBindingImpl
import com.app.game.scratch.LazyValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchProviderTest {
    /** The scratch content layout comes back bound through DataBinderMapperImpl and ScratchProvider: its presenter's message and switch state reach the views. */
    @Test
    fun scratchContentBindsItsPresenter() {
        // The cast throws ClassCastException if the inflater returns a different binding class for
        // this layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(ApplicationProvider.getApplicationContext()),
            LazyValue.scratch_layout_mirorio, null, false
        ) as ScratchContentBindingImpl
        val presenter = PagePresenter()
        presenter.message.oo0O0000("Scratch")
        presenter.loading.oo0O0000(true)

        binding.setViewModel(presenter)
        // executePendingBindings applies the bound values at once; without it the views could
        // still hold their layout values when asserted.
        binding.executePendingBindings()

        assertEquals("Scratch", binding.marqueeText.text.toString())
        assertTrue(binding.scratchSwitch.isChecked)
    }
}
