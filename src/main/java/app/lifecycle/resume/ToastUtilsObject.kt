/*
 * Gives callers ToastUtils.name access to the Context and Fragment extensions of the same names,
 * each call passed on unchanged; getActivity and findLifecycleOwner return the same findActivity
 * result under narrower nullable types.
 */
package app.lifecycle.resume

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The helpers of ToastUtils.kt, reached as ToastUtils.name by their callers. */
object ToastUtils {

    fun findActivity(context: Context) = context.findActivity()

    fun getActivity(context: Context): Activity? = context.findActivity()

    fun findLifecycleOwner(context: Context): LifecycleOwner? = context.findActivity()

    fun showToast(context: Context, message: CharSequence) = context.showToast(message)

    fun showFragmentToast(fragment: Fragment, message: CharSequence) = fragment.showFragmentToast(message)
}
