package app.picker

import ad.config.model.RemoteConfig
import app.lottie.empty.NoOpCallback
import app.route.handler.RouteFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuPresenterTest {

    /** The menu handler's page for a scene item is the picker page, made by PickerFragment's factory. */
    @Test
    fun processBuildsThePickerPage() {
        val item = RemoteConfig.ConfigItem()
        val page = MenuPresenter(RouteFactory.Descriptor(item, "menu")).process(item, NoOpCallback())
        assertTrue(page is PickerFragment)
    }
}
