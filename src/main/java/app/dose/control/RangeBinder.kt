package app.dose.control

import app.databinding.internal.layout.WeightedPicker

abstract class RangeBinder {
    fun bindRanges(items: WeightedPicker.WeightedItem<IntRange>) {
    }

}
