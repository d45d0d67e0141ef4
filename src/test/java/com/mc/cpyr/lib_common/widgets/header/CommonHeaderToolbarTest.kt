/*
 * Builds a CommonHeaderToolbar with no attributes. Checks that the wallet view starts hidden and
 * the back view visible, and that one click on back calls onBackClick exactly once.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {
    /** The toolbar binds its layout through the dialogs' mapper; theme 0 hides the wallet, and back reaches the listener. */
    @Test
    fun backClickReachesTheListener() {
        val toolbar = CommonHeaderToolbar(ApplicationProvider.getApplicationContext())
        assertEquals(View.GONE, toolbar.getWalletView().visibility)
        var backs = 0
        toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { backs++ }
            override fun onWalletClick() {}
        })
        // The back view sits inside the toolbar's first child and is found by an id from another
        // package's R class.
        val back = toolbar.getChildAt(0).findViewById<View>(android.hctsdhq.cdyctsclean.R.id.libcommon_toolbar_back)
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        // A count rather than a flag, so a click delivered twice would also fail.
        assertEquals(1, backs)
    }
}
