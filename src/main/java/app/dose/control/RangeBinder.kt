/*
 * Abstract base whose subclasses supply the current PageSize mode and a default percent value.
 */
package app.dose.control

import app.dialog.award.PageSize
import app.databinding.internal.layout.WeightedPicker

abstract class RangeBinder {
    fun bindRanges(items: WeightedPicker.WeightedItem<IntRange>) {
    }

    abstract fun currentMode(): PageSize

    abstract fun defaultPercent(): Float
}
