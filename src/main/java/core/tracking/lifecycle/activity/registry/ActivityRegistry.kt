package core.tracking.lifecycle.activity.registry

import android.app.Activity
import java.lang.ref.WeakReference

/** The activities that registered themselves, held weakly so that a closed one can go. */
class ActivityRegistry private constructor() {
    private val activities = mutableListOf<WeakReference<Activity>>()

    fun register(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() == activity }
        activities.add(WeakReference(activity))
    }

    companion object {
        private val shared by lazy { ActivityRegistry() }

        @JvmStatic
        fun getInstance(): ActivityRegistry = shared
    }
}
