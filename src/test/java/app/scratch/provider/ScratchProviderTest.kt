package app.scratch.provider

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.page.presenter.PagePresenter
import app.scratch.binding.ScratchContentBindingImpl
import com.app.game.scratch.LazyValue
import o0ooo.ooooO0oO.o0Oo0Oo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchProviderTest {
    /** The scratch content layout comes back bound through DataBinderMapperImpl and ScratchProvider: its presenter's title and switch reach the views. */
    @Test
    fun scratchContentBindsItsPresenter() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(ApplicationProvider.getApplicationContext()),
            LazyValue.scratch_layout_mirorio, null, false
        ) as ScratchContentBindingImpl
        val presenter = PagePresenter()
        (presenter.alphaScale() as o0Oo0Oo<String>).oo0O0000("Scratch")
        (presenter.switchChecked() as o0Oo0Oo<Boolean>).oo0O0000(true)

        binding.setViewModel(presenter)
        binding.executePendingBindings()

        assertEquals("Scratch", binding.marqueeText.text.toString())
        assertTrue(binding.scratchSwitch.isChecked)
    }
}
