/*
 * Finds the Activity behind a Context, checking the Context itself and then at most one
 * ContextWrapper layer, and can narrow the result to a FragmentActivity.
 */
package app.ui.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object ContextUtils {

    /** 只解包一层 ContextWrapper */
    fun getActivity(context: Context): Activity? {
        if (context is Activity) return context

        // Only the direct baseContext is checked, so an Activity wrapped twice or more yields
        // null.
        if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext is Activity) return baseContext
        }

        return null
    }

    fun getFragmentActivity(context: Context): LifecycleOwner? {
        // Null when no Activity is found or when it is not a FragmentActivity.
        return getActivity(context) as? FragmentActivity
    }
}
