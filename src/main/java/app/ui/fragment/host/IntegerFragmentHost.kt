/*
 * Specializes the fragment host for Int results, returning 0 when the tag is already shown.
 */
package app.ui.fragment.host

import androidx.lifecycle.LifecycleOwner

@Suppress("unused")
class IntegerFragmentHost : BaseFragmentHost<Int> {
    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : super(lifecycleOwner)

    override fun defaultValue(): Int {
        return 0
    }
}
