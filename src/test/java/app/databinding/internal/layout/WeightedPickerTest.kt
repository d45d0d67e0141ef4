/*
 * Draws 4000 times from a picker weighted 0, 75 and 25. It checks that the zero-weight item never
 * appears and that "often" comes up about 3000 times, within 200 either way.
 */
package app.databinding.internal.layout

import org.junit.Assert.assertEquals
import org.junit.Test

class WeightedPickerTest {
    @Test
    fun picksOnlyItemsOfPositiveWeightAndRoughlyByWeight() {
        val picker = WeightedPicker<String>()
            .add(WeightedPicker.WeightedItem("never"), 0)
            .add(WeightedPicker.WeightedItem("often"), 75)
            .add(WeightedPicker.WeightedItem("seldom"), 25)
        val counts = (1..4000).groupingBy { picker.next() }.eachCount()
        assertEquals(setOf("often", "seldom"), counts.keys)
        assertEquals(3000.0, counts.getValue("often").toDouble(), 200.0)
    }
}
