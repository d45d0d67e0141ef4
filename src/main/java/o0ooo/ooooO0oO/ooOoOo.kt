package o0ooo.ooooO0oO

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

/** androidx.lifecycle.ViewTreeLifecycleOwner under the name that the award dialogs call (set). */
object ooOoOo {
    @JvmStatic
    fun ooOOooo(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}
