/*
 * Builds a PreviewProgressBtn from the application context. Checks its binding class, and checks
 * that setProgress(40) moves the bar to 40 and makes the default text end with 40%.
 */
package com.mc.cpyr.lib_camera.widget

import androidx.test.core.app.ApplicationProvider
import app.binding.layout.dialog.ProgressBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewProgressBtnTest {
    /** The button's layout is bound through app.binding.core.layout.LayoutBinderMapper; progress shows in its text and bar. */
    @Test
    fun buttonInflatesItsBindingAndShowsProgress() {
        val button = PreviewProgressBtn(ApplicationProvider.getApplicationContext())
        assertTrue(button.binding is ProgressBindingImpl)
        button.setProgress(40)
        assertEquals(40, button.binding.progress.progress)
        // Only the suffix is checked, so any text before the percentage may change without failing
        // the test.
        assertTrue(button.getDefaultContent().endsWith("40%"))
    }
}
