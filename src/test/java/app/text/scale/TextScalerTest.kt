/*
 * Checks that a TextScaler attached to a TextView rescales its 20 px base text when the default
 * FontScale step changes. It also checks that the base size comes back when the step returns to 0.
 */
package app.text.scale

import android.util.TypedValue
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TextScalerTest {
    @Test
    fun aNewFontScaleStepRescalesAttachedText() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = TextView(context)
        val scaler = TextScaler(view, context, null, 0)
        // The base size is set before attach, in pixels, so the expected values stay free of
        // display density.
        scaler.applyTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
        scaler.attach()
        FontScale.default.setStep(2)
        ShadowLooper.idleMainLooper()
        // Step 2 turns the 20 px base into 26 px, a factor of 1.3.
        assertEquals(26f, view.textSize, 0.01f)
        FontScale.default.setStep(0)
        // No looper idle here, yet the size must already be back at the 20 px base.
        assertEquals(20f, view.textSize, 0.01f)
    }
}
