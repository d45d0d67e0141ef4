/*
 * Checks that, after LifecycleHooks runs on the application, three /libcommon paths resolve
 * through ARouter to AwardFragment, RedPacketAwardDialog and VideoDialogFragment.
 */
package com.alibaba.android.arouter.routes

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.binding.switchmap2.AwardFragment
import app.binding.switchmap2.RedPacketAwardDialog
import app.binding.switchmap2.VideoDialogFragment
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibcommonRoutesTest {

    /** The libcommon group (reached through the root table) gives its award dialogs as fragments. */
    @Test
    fun theLibcommonRoutesGiveTheAwardDialogs() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        // A local helper that calls navigation() without a context, so it returns each route's
        // target object instead of starting anything, and each assertion checks that object's
        // type.
        fun open(path: String) = ARouter.getInstance().build(path).navigation()

        assertTrue(open("/libcommon/cornucopia/fm/award") is AwardFragment)
        assertTrue(open("/libcommon/cornucopia/fm/red_packet_award/dialog") is RedPacketAwardDialog)
        assertTrue(open("/libcommon/cornucopia/fm/video/dialog") is VideoDialogFragment)
    }
}
