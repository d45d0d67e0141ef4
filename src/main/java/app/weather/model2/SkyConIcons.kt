/*
 * Maps a sky-condition code string to a small drawable resource id. Matching is exact and
 * case-sensitive, and any code not listed falls back to the sunny icon.
 */
package app.weather.model2

import app.binding.mapper2.R

object SkyConIcons {

    fun iconFor(skyConCode: String): Int {
        // Day and night variants share icons: CLEAR_NIGHT gets the same sunny icon as CLEAR_DAY,
        // and both PARTLY_CLOUDY codes get ic_cloudy_small, while CLOUDY maps to
        // ic_overcast_small.
        return when (skyConCode) {
            "CLEAR_DAY" -> R.drawable.ic_sunny_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small
            "FOG" -> R.drawable.ic_fog_small
            "DUST" -> R.drawable.ic_floating_dust_small
            "WIND" -> R.drawable.ic_gale_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "CLOUDY" -> R.drawable.ic_overcast_small
            "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            else -> R.drawable.ic_sunny_small
        }
    }
}
