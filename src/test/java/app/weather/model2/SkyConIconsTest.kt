/*
 * Checks that SkyConIcons.iconFor maps sky-condition codes to small drawables, and that a code it
 * does not match falls back to the sunny icon.
 */
package app.weather.model2

import app.binding.mapper2.R
import org.junit.Assert.assertEquals
import org.junit.Test

class SkyConIconsTest {

    @Test
    fun mapsSkyConCodesAndFallsBackToSunny() {
        assertEquals(R.drawable.ic_heavy_rain_small, SkyConIcons.iconFor("HEAVY_RAIN"))
        assertEquals(R.drawable.ic_cloudy_small, SkyConIcons.iconFor("PARTLY_CLOUDY_NIGHT"))
        // The lowercase spelling gets the sunny icon, so the lookup is case-sensitive.
        assertEquals(R.drawable.ic_sunny_small, SkyConIcons.iconFor("heavy_rain"))
    }
}
