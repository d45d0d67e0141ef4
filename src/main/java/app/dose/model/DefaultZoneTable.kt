/*
 * Maps a float reading onto fixed bands, giving a zone index from 0 to 5, a random factor, and six
 * fixed IntRanges.
 */
package app.dose.model

class DefaultZoneTable: ZoneTable {
    /**
     * Bounds are inclusive and the first match wins, so 40 gives zone 0 and 50 gives zone 1;
     * negatives and values above 90 give 5.
     */
    override fun getZone(value: Float): Int {
        return when {
            value in 0f..40f -> {
                0
            }
            value in 40f..50f -> {
                1
            }
            value in 50f..60f -> {
                2
            }
            value in 60f..70f -> {
                3
            }
            value in 70f..80f -> {
                4
            }
            value in 80f..90f -> {
                5
            }
            else -> {
                5
            }
        }
    }

    /**
     * A new random factor is drawn on each call; for example, 45 gives 3 to 7, 75 always gives 2,
     * and 95 or -1 gives 1.
     */
    override fun getFactor(value: Float): Int {
        return when {
            value in 0f..40f -> {
                IntRange(7, 15).random()
            }
            value in 40f..50f -> {
                IntRange(3, 7).random()
            }
            value in 50f..60f -> {
                IntRange(2, 5).random()
            }
            value in 60f..70f -> {
                IntRange(2, 3).random()
            }
            value in 70f..80f -> {
                2
            }
            value in 80f..90f -> {
                IntRange(1, 2).random()
            }
            else -> {
                1
            }
        }
    }

    /**
     * A new list is built on each read, ordered from the highest band to the lowest.
     */
    override val ranges: List<IntRange>
        get() = listOf(IntRange(400, 600), IntRange(300, 400), IntRange(200, 300),
            IntRange(100, 200), IntRange(30, 50), IntRange(10, 25))
}
