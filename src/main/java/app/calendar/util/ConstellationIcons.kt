/*
 * Maps a zodiac sign name written in Chinese to its drawable resource id through a single string
 * match, for callers that only hold the name.
 */
package app.calendar.util

import app.calendar.databinding.R

class ConstellationIcons {

    companion object {

        fun getIconRes(constellationName: String): Int {
            // Matches the exact full name, including the 座 suffix. Any other input, including an
            // empty or padded string, returns the Aquarius icon instead of failing.
            return when (constellationName) {
                "双子座" -> R.drawable.ic_constellation_gemini
                "双鱼座" -> R.drawable.ic_constellation_pisces
                "处女座" -> R.drawable.ic_constellation_virgo
                "天秤座" -> R.drawable.ic_constellation_libra
                "天蝎座" -> R.drawable.ic_constellation_scorpio
                "射手座" -> R.drawable.ic_constellation_sagittarius
                "巨蟹座" -> R.drawable.ic_constellation_cancer
                "摩羯座" -> R.drawable.ic_constellation_capricornus
                "水瓶座" -> R.drawable.ic_constellation_aquarius
                "狮子座" -> R.drawable.ic_constellation_leo
                "白羊座" -> R.drawable.ic_constellation_aries
                "金牛座" -> R.drawable.ic_constellation_taurus
                else -> R.drawable.ic_constellation_aquarius
            }
        }
    }
}
