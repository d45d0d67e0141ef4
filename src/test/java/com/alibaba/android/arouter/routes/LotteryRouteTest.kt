/*
 * Checks that, after LifecycleHooks runs on the application, ARouter's /lottery/dial path yields a
 * LotteryDialFragment.
 */
package com.alibaba.android.arouter.routes

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.LotteryDialFragment
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LotteryRouteTest {

    /** The lottery table hands the dial page to the router. */
    @Test
    fun theDialRouteGivesTheDialFragment() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())

        // This is only a type check, so a null result for an unknown path would also fail it.
        assertTrue(ARouter.getInstance().build("/lottery/dial").navigation() is LotteryDialFragment)
    }
}
