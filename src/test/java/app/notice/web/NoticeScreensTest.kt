/*
 * Drives CoreManager's two web screens under Robolectric: the popup, which shows a NoticeDialog,
 * and the web dialog, which starts WebDialogActivity from the current activity. Each test makes an
 * activity current only around the call that opens a screen and clears it in a finally block, so a
 * failing call does not leave the activity set for later tests. Views are looked up by resource
 * name at run time through getIdentifier. The download and link tests take the notice WebView's
 * listener and client from its shadow and call them directly.
 */
package app.notice.web

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import app.core.status.CoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.webdialog.WebDialogActivity

@RunWith(RobolectricTestRunner::class)
class NoticeScreensTest {

    private fun Activity.view(name: String) = findViewById<android.view.View>(resources.getIdentifier(name, "id", packageName))

    /** Opens the core's notice popup over a new activity. */
    private fun showNotice(): NoticeDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val core = CoreManager.getCoreManager()
        core.setCurrentActivity(activity)
        try {
            // The looper is idled inside the try, while the activity is still current, so posted
            // work that shows the popup still finds it.
            core.showPopup("http://127.0.0.1/notice", "notice")
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            core.setCurrentActivity(null)
        }
        // getLatestDialog returns the last dialog Robolectric saw; the cast fails the test if the
        // popup produced another kind of dialog.
        return ShadowDialog.getLatestDialog() as NoticeDialog
    }

    @Test
    fun theCoresPopupShowsTheNoticePageAndItsCloseButtonDismissesIt() {
        val dialog = showNotice()
        assertTrue(dialog.isShowing)
        assertEquals("http://127.0.0.1/notice", shadowOf(dialog.webView).lastLoadedUrl)
        // The close button is found by its resource name in the dialog's own context; clicking it
        // must leave the dialog no longer showing.
        dialog.findViewById<android.view.View>(dialog.context.resources.getIdentifier("notice_close", "id", dialog.context.packageName)).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCoresWebDialogShowsItsTitleAndPageWithoutTheFreeGetButton() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val core = CoreManager.getCoreManager()
        core.setCurrentActivity(from)
        try {
            // The started intent is read from the calling activity's shadow straight after this
            // call, with no looper idle.
            core.showDialog("http://127.0.0.1/bonus", "Bonus")
        } finally {
            core.setCurrentActivity(null)
        }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WebDialogActivity::class.java.name, intent.component!!.className)

        // The intent the core built is fed into a fresh WebDialogActivity, so its title, URL and
        // flag extras drive the screen the test inspects.
        val dialog = Robolectric.buildActivity(WebDialogActivity::class.java, intent).setup().get()
        assertEquals("Bonus", (dialog.view("dialog_title") as TextView).text.toString())
        assertEquals("http://127.0.0.1/bonus", shadowOf(dialog.view("dialog_webview") as WebView).lastLoadedUrl)
        // the core passes a flag, so the "free get" button is taken away
        assertNull(dialog.view("dialog_btn_freeget"))
        // Back on the web dialog must finish the activity.
        dialog.onBackPressed()
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun aDownloadConfirmationClosedWithBackAsksAgainForTheNextDownload() {
        val notice = showNotice()
        val downloads = shadowOf(notice.webView).downloadListener

        // An APK download with empty user agent and content disposition and zero length must bring
        // up a new dialog over the notice.
        downloads.onDownloadStart("http://127.0.0.1/app.apk", "", "", "application/vnd.android.package-archive", 0)
        val first = ShadowDialog.getLatestDialog()
        assertNotSame(notice, first)
        // Cancelling the confirmation, as back does, runs its cancel handling once the looper is
        // idled, before the second download starts.
        first.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        downloads.onDownloadStart("http://127.0.0.1/app.apk", "", "", "application/vnd.android.package-archive", 0)
        val second = ShadowDialog.getLatestDialog()
        // A second, distinct dialog that is showing proves a cancelled confirmation does not block
        // the next one.
        assertNotSame(first, second)
        assertTrue(second.isShowing)
        second.dismiss()
        notice.dismiss()
    }

    @Test
    fun aLinkToAnotherSiteOpensOutsideTheNoticeAndOneOnItsOwnHostInIt() {
        val notice = showNotice()
        val client = shadowOf(notice.webView).webViewClient

        // A link to another host must not load in the WebView: the last loaded URL stays the
        // notice page and an ACTION_VIEW intent carrying the link is started from the notice's
        // activity instead.
        client.shouldOverrideUrlLoading(notice.webView, "https://example.com/page")
        assertEquals("http://127.0.0.1/notice", shadowOf(notice.webView).lastLoadedUrl)
        val opened = shadowOf(notice.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/page", opened.dataString)

        // A link on the notice's own host is loaded in the WebView itself.
        client.shouldOverrideUrlLoading(notice.webView, "http://127.0.0.1/notice/more")
        assertEquals("http://127.0.0.1/notice/more", shadowOf(notice.webView).lastLoadedUrl)
        notice.dismiss()
    }
}
