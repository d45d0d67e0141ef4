package app.base.common.kit.core.request

import androidx.lifecycle.LifecycleOwner

/** A request bound to the lifecycle of its owner. */
class LifecycleRequest(val owner: LifecycleOwner)
