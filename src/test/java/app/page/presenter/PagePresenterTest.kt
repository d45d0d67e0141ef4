/*
 * Drives PagePresenter's onNextClick and watches what it publishes: pageSubject, the three size
 * subjects (imageAnalysis, imageCapture, alphaScale) and state. Before any click the test waits
 * until the presenter's message and DoseController's readings both have values, because the clicks
 * read them. It then counts clicks: after three, no page is handed on yet but a size subject is
 * set; the fourth hands on a page size; state stays empty up to the fiftieth click and holds an
 * ErrorState after the fifty-first.
 */
package app.page.presenter

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.dialog.award.PageSize
import app.dose.model.DoseController
import app.lifecycle.queue.AppContextHolder
import app.mvvm.base.ErrorState
import com.google.gson.Gson
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagePresenterTest {

    @Test
    fun clicksApplyTheSymbolTablesPageSizesEachFourthIsHandedOnAndTheLastEndsInAnError() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.provider.attach(app) { Gson() }
        val presenter = PagePresenter()
        // Nothing stored: the config's read fails and the page starts from a fresh GridConfig; the
        // reward gauge that the clicks read loads its value too.
        val deadline = System.currentTimeMillis() + 20000
        // Polls for up to twenty seconds, idling the main looper between checks so values posted
        // to it arrive.
        while ((presenter.message.oO00OO0O() == null || DoseController.obtain().readings.oO00OO0O() == null) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val view = View(app)
        // After three clicks no page is handed on yet, but at least one of the three size subjects
        // already has a value.
        repeat(3) { presenter.onNextClick(view) }
        assertNull(presenter.pageSubject.oO00OO0O())
        assertTrue(listOf(presenter.imageAnalysis, presenter.imageCapture, presenter.alphaScale).any { it.oO00OO0O() != null })
        // The fourth click hands on one of the three page sizes.
        presenter.onNextClick(view)
        assertTrue(presenter.pageSubject.oO00OO0O() in listOf(PageSize.IMAGE_ANALYSIS, PageSize.IMAGE_CAPTURE, PageSize.ALPHA_SCALE))
        assertNull(presenter.state.value)
        // 50 clicks a page (GridConfig's span count): the 51st has none left.
        repeat(46) { presenter.onNextClick(view) }
        assertNull(presenter.state.value)
        presenter.onNextClick(view)
        assertNotNull(presenter.state.value as? ErrorState)
    }
}
