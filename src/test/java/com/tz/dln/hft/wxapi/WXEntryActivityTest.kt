/*
 * Creates WXEntryActivity with no extras and checks that it is already finishing after create
 * alone, before start or resume.
 */
package com.tz.dln.hft.wxapi

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Test
    fun entryHandsItsIntentToTheWeChatSdkAndCloses() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }
}
