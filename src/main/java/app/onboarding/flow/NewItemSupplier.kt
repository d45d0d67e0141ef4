/*
 * Singleton factory lambda that yields a new GestureStateHolder on every call.
 */
package app.onboarding.flow

import kotlin.jvm.internal.Lambda

object NewItemSupplier : Lambda<GestureStateHolder>(0), () -> GestureStateHolder {
    override fun invoke(): GestureStateHolder = GestureStateHolder()
}
