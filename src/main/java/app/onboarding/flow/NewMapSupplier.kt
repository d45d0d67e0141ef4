/*
 * Singleton factory lambda that yields a new empty LinkedHashMap, which keeps insertion order.
 */
package app.onboarding.flow

import kotlin.jvm.internal.Lambda

object NewMapSupplier : Lambda<MutableMap<Int, GuideStep>>(0), () -> MutableMap<Int, GuideStep> {
    override fun invoke(): MutableMap<Int, GuideStep> = LinkedHashMap()
}
