package app.binding.mapper3

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.activity.ContainerTitleActivity
import app.ui.binding2.DialogWebBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    /** The open module's mapper (loaded by DataBinderMapperImpl) binds the title container: its header shows the title. */
    @Test
    fun containerTitleActivityShowsItsTitleInTheIncludedHeader() {
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java).create().get()

        activity.setTitle("Constellation")

        assertEquals("Constellation", activity.binding.adProvider.headerToolbar.title)
        assertEquals(activity.binding.flContainer.id, activity.getContainerId())
    }

    /** WebDialogFragment's layout comes back bound (toolbar and content layout) through the same mapper. */
    @Test
    fun theWebDialogLayoutIsBoundByTheMapper() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DialogWebBinding.inflate(inflater, null, false)

        assertEquals(android.hctsdhq.cdyctsclean.R.id.web_dialog_content, binding.alLayout.id)
        assertEquals(android.hctsdhq.cdyctsclean.R.id.web_dialog_toolbar, binding.toolbar.id)
    }
}
