/*
 * Checks that PermissionManager.requestPermission starts AdActivity, which asks the app's ad
 * router and reports to the request's Receiver: ERROR when the page is set up and FINISH when it
 * is destroyed. The second test opens two pages in a row and shows that destroying the first page
 * reports nothing to the second request's receiver.
 */
package app.ads.switchmap

import androidx.fragment.app.FragmentActivity
import app.ad.activity.AdActivity
import app.model5.Receiver
import app.ui.banner.session.ActionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {
    @Test
    fun permissionPageOpensTheAdActivityWhichAsksTheAppsAdRouter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<ActionType>()
        PermissionManager.requestPermission(activity, "storage", true, Receiver { events += it })

        // The started intent is read from the shadow activity and then used to build the
        // AdActivity by hand, since Robolectric does not launch it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component?.className)
        // setup runs the ad request, and destroy then closes the page.
        Robolectric.buildActivity(AdActivity::class.java, intent).setup().destroy()
        // no ad config yet: the router answers ERROR; closing the page reports FINISH
        assertEquals(listOf(ActionType.ERROR, ActionType.FINISH), events)
    }

    @Test
    fun theOldPermissionPageClosingLeavesTheNewRequestAlone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The first request has no receiver, so its page's events reach no one.
        PermissionManager.requestPermission(activity, "storage", true, null)
        val first = Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val events = mutableListOf<ActionType>()
        PermissionManager.requestPermission(activity, "storage", true, Receiver { events += it })
        val second = Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // Destroying the older page adds no FINISH, so events holds just the newer page's ERROR.
        first.destroy()
        assertEquals(listOf(ActionType.ERROR), events)
        second.destroy()
        // Destroying the newer page is what adds FINISH.
        assertEquals(listOf(ActionType.ERROR, ActionType.FINISH), events)
    }
}
