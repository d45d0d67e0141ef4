package app.databinding.internal.layout

import java.util.Random

/** Picks one of its items at random, each with the chance of its weight over the total. */
class WeightedPicker<T> {

    class WeightedItem<T>(val value: T) {
        /** The weight that the item was added with: the prize's id in the lottery. */
        var weight: Int = 0
    }

    private val items = ArrayList<WeightedItem<T>>()
    private val weights = ArrayList<Int>()
    private var total = 0
    private val random = Random()

    /** Adds [item] with [weight]; an item of weight 0 or less is never picked. */
    fun add(item: WeightedItem<T>, weight: Int): WeightedPicker<T> {
        if (weight > 0) {
            item.weight = weight
            items.add(item)
            weights.add(weight)
            total += weight
        }
        return this
    }

    fun pickItem(): WeightedItem<T> {
        var r = random.nextInt(total)
        for (i in items.indices) {
            if (r < weights[i]) return items[i]
            r -= weights[i]
        }
        return items.last()
    }

    fun next(): T = pickItem().value
}
