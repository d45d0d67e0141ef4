package app.core.ui.base.common.lifecycle

import androidx.lifecycle.LifecycleOwner

/** The resources of a lifecycle owner (a dialog fragment): it keeps its owner; no member of it is called. */
class ResourceHelper(val owner: LifecycleOwner)
